package ui.chat.sse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so a failed request leaves the collector without a value.
 */
internal class SysPromptErrorContinuation() {
    // errors of the sysprompt request are ignored
    suspend fun handle(it: FlowCollector<*>, exception: Throwable?) {
    }

}

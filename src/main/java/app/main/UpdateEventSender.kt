package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import kotlin.coroutines.Continuation

/**
 * Runs [PrefetchCoroutine] on the IO dispatcher, then posts the "event_update_simple" event.
 * Launched from Java (ActionInvoker) as the coroutine block: (null) continuation.
 */
class UpdateEventSender(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, PrefetchCoroutine(null) as suspend CoroutineScope.() -> Unit)
        EventBus.getDefault().post("", "event_update_simple")
    }
}

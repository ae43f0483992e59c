package ui.chat.sse

import com.dev.toolsmeta.aichatgpt.beans.SimpleBean
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SysPromptContinuation(val viewModel: AIViewModel) {

    suspend fun collect(it: FlowCollector<*>) {
        val result = viewModel.apiService.value.fetchVideoInfo("https://api.example/sysprompt")
        // Emits only when ret_code is 0. Otherwise the collector completes empty. The cast throws
        // if the result is not a SimpleBean.
        if ((result as SimpleBean).ret_code == 0) {
            val dates = viewModel.buildSyspromptItems(result)
            (it as FlowCollector<Any>).emit(dates)
        }
    }
}

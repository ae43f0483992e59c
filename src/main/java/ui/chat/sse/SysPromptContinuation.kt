/*
 * Loads the sysprompt list inside a flow. It requests it from the server, stores the raw reply at
 * the simple.json path, and emits the item list built from it. Thrown errors end in the catch
 * handler, so the flow completes without a value.
 */
package ui.chat.sse

import api.ApiClient
import app.ads.AdConfigLoader
import app.report.FileUtils
import com.dev.toolsmeta.aichatgpt.beans.SimpleBean
import com.dev.toolsmeta.aichatgpt.beans.SyspromptItemBean
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** AIViewModel.chatSummaryFlow: this body, with SysPromptErrorContinuation as its catch. */
fun chatSummaryFlow(viewModel: AIViewModel): Flow<ArrayList<SyspromptItemBean>> =
    flow<ArrayList<SyspromptItemBean>> { SysPromptContinuation(viewModel).collect(this) }
        .catch { SysPromptErrorContinuation().handle(this, it) }

internal class SysPromptContinuation(val viewModel: AIViewModel) {

    suspend fun collect(it: FlowCollector<*>) {
        val result = viewModel.apiService.value.fetchVideoInfo(ApiClient.serverUrl("sysprompt"))
        // Any ret_code other than 0 writes nothing and emits nothing, so the cached file keeps its
        // earlier content.
        if ((result as SimpleBean).ret_code == 0) {
            // kept as simple.json, which PromptListLoader reads first next time
            FileUtils.writeStringToFile(Gson().toJson(result), File(AdConfigLoader.simpleJsonPath))
            // The file is written before emitting, so the cache is updated even if collection of
            // the emitted list then fails.
            val dates = AIViewModel.buildSyspromptItems(result)
            (it as FlowCollector<Any>).emit(dates)
        }
    }
}

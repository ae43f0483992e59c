/*
 * Fills the chat fragment's prompt list, preferring a JSON file at AdConfigLoader.simpleJsonPath
 * that Gson parses and AIViewModel.buildSyspromptItems turns into items. Without that file, the
 * items come from the view model's chatSummaryFlow instead, and each emission goes to
 * PromptListUpdater.
 */
package app.chat.fragment

import app.ads.AdConfigLoader
import app.report.FileUtils
import com.dev.toolsmeta.aichatgpt.beans.SimpleBean
import com.dev.toolsmeta.aichatgpt.beans.SyspromptItemBean
import com.dev.toolsmeta.aichatgpt.ui.fragment.ChatFragment
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun CoroutineScope.PromptListLoader(fragment: ChatFragment) {
    val simplePath = AdConfigLoader.simpleJsonPath
    val simpleFile = File(simplePath)
    // A missing file, a failed read or a failed parse all produce null, which sends control to the
    // flow branch.
    val simpleBean: SimpleBean? = try {
        if (simpleFile.exists()) {
            val jsonContent = FileUtils.readFileToString(simplePath)
            Gson().fromJson(jsonContent, SimpleBean::class.java)
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
    if (simpleBean != null) {
        val items = AIViewModel.buildSyspromptItems(simpleBean)
        fragment.getAdapter().setList(items as MutableList<SyspromptItemBean>)
        fragment.getAdapter().notifyDataSetChanged()
    } else {
        // No cached file: load the prompt list from the view model on the IO dispatcher
        (fragment.viewModel as AIViewModel)
            .chatSummaryFlow()
            .flowOn(Dispatchers.IO)
            .catch { }
            .collect { bean ->
                PromptListUpdater(bean, fragment)
            }
    }
}

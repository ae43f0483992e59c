/*
 * Runs LoadNextChatCoroutine for the given row on IO, then launches a fresh history reload and
 * reports a Message_Delete event carrying that row's message.
 */
package app.ads.ui

import androidx.lifecycle.lifecycleScope
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import app.report.ReportAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteMessageTask(private val activity: AskActivity, private val bean: AskItemBean) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            LoadNextChatCoroutine(bean, null).invokeSuspend(Unit)
        }
        // The reload is launched, not awaited, so run returns and the report is sent before the
        // list is rebuilt.
        activity.lifecycleScope.launch {
            AskHistoryLoader(activity).load()
        }
        ReportAnalytics.sendReport(
            ReportBody(
                eventName = "Message_Delete",
                message = bean.message
            )
        )
    }
}

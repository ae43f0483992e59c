/*
 * Writes or refreshes the history record for one chat session from its first stored ask, its last
 * stored ask and the caller's input, then posts a refresh event. All of the work runs inside
 * withContext(m0_2.b). A session with no first ask, or whose first ask has a null message, gets no
 * record and no event.
 */
package app.summary

import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase
import com.dev.toolsmeta.aichatgpt.service.SummaryService
import app.log.Logger
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import s4.m0_2

suspend fun summaryCoroutine(session_id: String, service: SummaryService, input: String) {
    withContext(m0_2.b) {
        val first = ChatDatabase.instance.getAskDao().getFirstAsk(session_id)
        first?.message?.let {
            val lastInit = input
            val last = ChatDatabase.instance.getAskDao().getLastAsk(session_id)
            // When there is no last ask, or its message is null, the string resource
            // user_do_not_ask is used in its place.
            val lastInput =
                last?.message
                    ?: AIApp.instance.getString(R.string.user_do_not_ask)
            Logger.log("get last $lastInput")
            val prompt = HistoryItemBean(session_id, lastInput, it, lastInit)
            val exists = ChatDatabase.instance.getHistoryDao().findHistory(prompt.session_id)
            // A new record is saved only when none exists for the session. Otherwise only summary
            // and last are copied onto the stored row, and that row is saved, so its other fields
            // are kept.
            if (exists == null) {
                ChatDatabase.instance.getHistoryDao().save(prompt)
            } else {
                exists.summary = prompt.summary
                exists.last = prompt.last
                ChatDatabase.instance.getHistoryDao().save(exists)
            }
            //刷新记录列表
            EventBus.getDefault().post("", "event_update_history")
        }
    }
}

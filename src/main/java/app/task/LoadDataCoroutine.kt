/*
 * Reloads the ask activity's adapter for the current session. It clears the list, reads the
 * session's rows on the IO dispatcher, then adds them and refreshes the empty view and adapter on
 * the caller's context.
 */
package app.task

import app.util.Logger
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDataCoroutine(val activity: AskActivity) {
    suspend fun run() {
        activity.adapter.items.clear()
        val result = withContext(Dispatchers.IO) {
            // This loop only logs getBySessionId rows; the displayed list comes from
            // getAllBySessionId.
            for (ask in ChatDatabase.getAskDao().getBySessionId(activity.sessionId)) {
                Logger.log("ask " + ask.server + " - " + ask.message + " - " + ask.chatId)
            }
            return@withContext ChatDatabase.getAskDao().getAllBySessionId(activity.sessionId)
        }
        for (askItemBean in result) {
            // Inserting at index 0 reverses the DAO order: [a, b, c] becomes [c, b, a].
            activity.adapter.items.add(0, askItemBean)
        }
        AskActivity.updateEmptyView(activity)
        activity.adapter.notifyDataSetChanged()
    }
}

/*
 * Writes one ask item into the chat database through its ask DAO, on whatever thread calls run.
 */
package app.task

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase

class InsertChatCoroutine(val askItemBean: AskItemBean) {
    fun run() {
        ChatDatabase.getAskDao().insert(askItemBean)
    }
}

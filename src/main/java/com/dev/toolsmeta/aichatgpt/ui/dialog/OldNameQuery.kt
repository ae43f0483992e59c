package com.dev.toolsmeta.aichatgpt.ui.dialog

import com.dev.toolsmeta.aichatgpt.db.ChatDatabase

class OldNameQuery(private val dialog: RenameDialog) {
    
    fun query(): String? {
        val sessionId = dialog.session_id
        // This is a blocking read; RenameDialog calls it on Dispatchers.IO. It returns null if no
        // row matches.
        val historyItemBean = ChatDatabase.getHistoryDao().queryBySessionId(sessionId)
        return historyItemBean?.summary
    }
}

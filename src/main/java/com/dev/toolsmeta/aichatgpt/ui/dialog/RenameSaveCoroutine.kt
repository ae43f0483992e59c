package com.dev.toolsmeta.aichatgpt.ui.dialog

import com.dev.toolsmeta.aichatgpt.db.ChatDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus

/**
 * The history event is posted after every save, even when nothing was written.
 */
suspend fun RenameDialog.saveRename() {
    withContext(Dispatchers.IO) {
        this@saveRename.saveSummary()
    }
    dismiss()
    EventBus.getDefault().post("", "event_update_history")
}

private fun RenameDialog.saveSummary() {
    // Empty input leaves the summary unchanged; whitespace-only text still counts.
    if (binding.editText.text.toString().isNotEmpty()) {
        val sessionId = this.session_id
        val newSum = binding.editText.text.toString()
        val db = ChatDatabase.getInstance()
        val bean = db.historyData.getBySessionId(sessionId)
        // A session with no stored row is skipped.
        if (bean != null) {
            bean.summary = newSum
            db.historyData.update(bean)
        }
    }
}

package app.dialog

import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus

suspend fun RenameDialogSaveAndClose(dialog: RenameDialog) {
    withContext(Dispatchers.IO) {
        SaveSummaryCoroutine(dialog)
    }
    // This runs after the save completes, so the history refresh sees the new name.
    dialog.close()
    EventBus.getDefault().post("", "event_update_history")
}

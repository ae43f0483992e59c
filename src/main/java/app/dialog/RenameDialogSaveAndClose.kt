/*
 * Saves the summary on the IO dispatcher, and only after the save finishes does it dismiss the
 * dialog and post event_update_history.
 */
package app.dialog

import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus

suspend fun RenameDialogSaveAndClose(dialog: RenameDialog) {
    withContext(Dispatchers.IO) {
        SaveSummaryCoroutine(dialog, null).invokeSuspend(Unit)
    }
    dialog.dismiss()
    EventBus.getDefault().post("", "event_update_history")
}

/*
 * Deletes a session on the IO dispatcher, then dismisses the menu dialog even if its state is
 * already saved, and posts event_update_history.
 */
package app.dialog

import com.dev.toolsmeta.aichatgpt.ui.dialog.MenuDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus

suspend fun MenuDialogDeleteSession(dialog: MenuDialog, sessionId: String) {
    withContext(Dispatchers.IO) {
        DeleteSessionCoroutine(sessionId, null).invokeSuspend(Unit)
    }
    dialog.dismissAllowingStateLoss()
    EventBus.getDefault().post("", "event_update_history")
}

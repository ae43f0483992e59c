/*
 * Waits one second, then looks up the exit dialog's native view if one is set.
 */
package app.dialog

import com.dev.toolsmeta.aichatgpt.ui.dialog.ExitDialog
import kotlinx.coroutines.delay

class ExitDialogLoadCoroutine(private val dialog: ExitDialog) {

    suspend operator fun invoke() {
        delay(1000)
        dialog.nativeView?.let { view ->
        }
    }
}

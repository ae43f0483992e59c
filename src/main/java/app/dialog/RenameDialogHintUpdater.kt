/*
 * Loads the summary on the IO dispatcher and sets it as the rename field's hint; a null summary
 * leaves no hint.
 */
package app.dialog

import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RenameDialogHintUpdater(dialog: RenameDialog) {
    val summary = withContext(Dispatchers.IO) {
        LoadSummaryCoroutine(dialog, null).invokeSuspend(Unit) as String?
    }
    dialog.binding.etRename.hint = summary
}

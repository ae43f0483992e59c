package com.dev.toolsmeta.aichatgpt.ui.dialog

import app.dialog.RenameDialogSaveAndClose

/**
 * The history event is posted after every save, even when nothing was written.
 */
suspend fun RenameDialog.saveRename() {
    // One path with the Java forms: SaveSummaryCoroutine on IO, dismiss, then the history event.
    RenameDialogSaveAndClose(this)
}

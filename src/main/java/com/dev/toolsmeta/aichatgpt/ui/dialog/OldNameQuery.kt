package com.dev.toolsmeta.aichatgpt.ui.dialog

import app.dialog.LoadSummaryCoroutine

class OldNameQuery(private val dialog: RenameDialog) {
    
    fun query(): String? {
        // This is a blocking read (LoadSummaryCoroutine, by the dialog's session_id); RenameDialog
        // calls it on Dispatchers.IO. It returns null if no row matches.
        return LoadSummaryCoroutine(dialog, null).invokeSuspend(Unit) as String?
    }
}

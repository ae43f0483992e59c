/*
 * Bottom popup for renaming a chat session: it shows the current name as a hint, enables Finish
 * only for non-empty input, and saves through saveRename.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import click.ClickBinder as ViewClicks
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.databinding.DialogRenameLayoutBinding
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RenameDialog(
    context: Context?,
    val session_id: String
) : BottomPopupView(context) {
    
    lateinit var binding: DialogRenameLayoutBinding

    companion object {
        // Read by app.billing.ActionInvoker before it saves.
        @JvmField
        val initialValue = 0
    }
    
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rename_layout
    }
    
    override fun onCreate() {
        binding = DialogRenameLayoutBinding.bind(findViewById(R.id.root_view))
        
        lifecycleScope.launch {
            // The lookup blocks, so it runs on Dispatchers.IO; the hint is then set back on the
            // main thread.
            val oldName = withContext(Dispatchers.IO) {
                OldNameQuery(this@RenameDialog).query()
            }
            // A null result, when no row matches, leaves the field with no hint.
            binding.etRename.setHint(oldName)
        }
        
        binding.etRename.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                // Finish follows the text, so clearing the field disables it again.
                binding.btnFinish.isEnabled = s.toString().isNotEmpty()
            }
        })
        
        ViewClicks.onClick(this, binding.btnFinish) {
            // Each tap launches its own saveRename coroutine in the popup's lifecycle scope.
            lifecycleScope.launch { saveRename() }
        }
    }
}

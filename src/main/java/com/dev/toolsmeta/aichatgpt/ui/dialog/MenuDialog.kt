package com.dev.toolsmeta.aichatgpt.ui.dialog

import androidx.lifecycle.lifecycleScope
import click.ViewClicks
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.databinding.DialogMenuBinding
import dialogs.DeleteSessionTask
import kotlinx.coroutines.launch
import popup.PopupOptions

class MenuDialog : BaseFixedBottomSheetDialog() {
    
    private lateinit var mBinding: DialogMenuBinding
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_menu
    }
    
    override fun initView() {
        mBinding = DialogMenuBinding.bind(contentView)
        
        // Without a "session_id" argument, neither rename nor delete gets a click handler.
        val sessionId = arguments?.getString("session_id") ?: return
        
        ViewClicks.onClick(this, mBinding.llRename) {
            // requireContext throws once the fragment is detached, so a click arriving then is
            // ignored.
            if (isAdded) {
                val options = PopupOptions().apply {
                    boxedOption = true
                    plainOption = true
                }
                
                val dialog = RenameDialog(requireContext(), sessionId)
                dialog.s = options
                dialog.o()
            }
        }
        
        ViewClicks.onClick(this, mBinding.llDelete) {
            // The deletion runs in the fragment's lifecycleScope and is cancelled if the dialog is
            // destroyed first.
            lifecycleScope.launch(block = DeleteSessionTask(this@MenuDialog, sessionId))
        }
    }
    
    override fun setupContentLayout() {
    }
}

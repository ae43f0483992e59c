/*
 * Bottom-sheet menu for one chat session, offering rename through a RenameDialog popup and delete
 * through MenuDialogDeleteSession, with the session id carried in fragment arguments.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import click.ClickBinder as ViewClicks
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.databinding.DialogMenuBinding
import app.dialog.MenuDialogDeleteSession
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.launch

class MenuDialog : BaseFixedBottomSheetDialog() {

    companion object {
        @JvmStatic
        fun newInstance(sessionId: String): MenuDialog {
            return MenuDialog().apply {
                arguments = Bundle().apply { putString("session_id", sessionId) }
            }
        }
    }
    
    private lateinit var mBinding: DialogMenuBinding
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_menu
    }
    
    override fun initView() {
        mBinding = DialogMenuBinding.bind(contentView)
        
        // Without a session_id the click bindings below are skipped, so neither row responds.
        val sessionId = arguments?.getString("session_id") ?: return
        
        ViewClicks.onClick(this, mBinding.llRename) {
            // requireContext throws once the fragment is detached, so taps after that are ignored.
            if (isAdded) {
                val options = PopupInfo().apply {
                    autoOpenSoftInput = true
                    isDestroyOnDismiss = true
                }
                
                val dialog = RenameDialog(requireContext(), sessionId)
                dialog.popupInfo = options
                dialog.show()
            }
        }
        
        ViewClicks.onClick(this, mBinding.llDelete) {
            // The coroutine runs in the fragment's lifecycleScope and is cancelled if the fragment
            // is destroyed.
            lifecycleScope.launch { MenuDialogDeleteSession(this@MenuDialog, sessionId) }
        }
    }
    
    override fun setupContentLayout() {
    }
}

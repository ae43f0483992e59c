/*
 * Exit confirmation popup: cancel just closes it, confirm closes it and finishes the host
 * activity.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import click.ClickBinder as ViewClicks
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.databinding.DialogAskExitTipBinding
import com.lxj.xpopup.core.BasePopupView

class AskExitDialog(context: Context) : BasePopupView(context) {
    
    private lateinit var binding: DialogAskExitTipBinding
    
    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_ask_exit_tip
    }
    
    override fun onCreate() {
        // Binds from ll_root inside the layout given by getInnerLayoutId.
        binding = DialogAskExitTipBinding.bind(findViewById(R.id.ll_root))
        
        ViewClicks.onClick(this, binding.tvUiCancel) {
            dismiss()
        }
        
        ViewClicks.onClick(this, binding.tvUiConfirm) {
            // Confirm requires the popup's context to be an AppCompatActivity; any other context
            // throws ClassCastException on the cast below.
            dismiss()
            (context as AppCompatActivity).finish()
        }
    }
}

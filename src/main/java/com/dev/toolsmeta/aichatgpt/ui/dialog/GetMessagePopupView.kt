/*
 * Popup whose close, watch-ad and get-pro views each forward taps to GetMessageClickListener with
 * codes 0, 1 and 2, and which loads its ad config once on demand.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.content.Context
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean
import com.dev.toolsmeta.aichatgpt.databinding.DialogGetMessageBinding
import com.lxj.xpopup.core.BasePopupView
import app.dialog.GetMessageClickListener

class GetMessagePopupView(
    context: Context,
    val listener: GetMessageListener
) : BasePopupView(context) {
    
    lateinit var binding: DialogGetMessageBinding
    /**
     * lazy runs ConfigGetter only on first access and caches the result, so unlike a direct
     * ConfigGetter call, loadAdConfig runs once per popup.
     */
    val config by lazy(ConfigGetter)

    fun peekConfig(): AdConfigBean = config
    
    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_get_message
    }
    
    override fun onCreate() {
        binding = DialogGetMessageBinding.bind(findViewById(R.id.root_view))
        
        binding.ivClose.setOnClickListener(GetMessageClickListener(this, 0))
        
        binding.flWatchAd.setOnClickListener(
            GetMessageClickListener(this, 1)
        )
        
        binding.tvGetPro.setOnClickListener(
            GetMessageClickListener(this, 2)
        )
    }
    
    interface GetMessageListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onOptionSelected(option: Int)
    }

    companion object {
        /**
         * Reads the same cached config as peekConfig, triggering the load if nothing has read it
         * yet.
         */
        @JvmStatic
        fun configOf(popup: GetMessagePopupView): AdConfigBean = popup.config
    }
}

/*
 * Rating popup whose close button dismisses it and whose rating bar reports to
 * TabAndRatingCallbacks.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.widget.ratingbar.MyRatingBar
import com.lxj.xpopup.core.BasePopupView
import callbacks.TabAndRatingCallbacks

class RateUsPopupView(context: Context) : BasePopupView(context) {
    
    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_rate_us
    }
    
    override fun onCreate() {
        val closeButton = findViewById<TextView>(R.id.tv_ask_exit)
        val ratingBar = findViewById<MyRatingBar>(R.id.ratingbar)
        // Safe calls leave a missing view unwired instead of crashing.
        closeButton?.setOnClickListener { dismiss() }
        
        ratingBar?.setOnRatingListener(
            TabAndRatingCallbacks(this)
        )
    }
    
    override fun onDismiss() {
        // Runs on every dismissal, by the close button or otherwise, so the popup is marked
        // dismissed even without a rating.
        SPUtils.getInstance().put("key_rate_us_dismiss", true)
    }
}

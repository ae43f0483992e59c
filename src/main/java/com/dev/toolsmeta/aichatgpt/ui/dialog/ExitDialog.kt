/*
 * Bottom-sheet exit dialog pairing an exit button with a large native ad that is reloaded each
 * time the dialog starts and destroyed with its view.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.widget.TextView
import app.ads.ui.ViewClickHandler
import app.main.ActivityHolder
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeView

class ExitDialog @JvmOverloads constructor(@JvmField var callback: ActivityHolder? = null) : BaseFixedBottomSheetDialog() {
    
    private var adView: LargeNativeView? = null
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_exit
    }
    
    override fun initView() {
        // With no callback set, tapping exit does nothing; otherwise it finishes the callback's
        // activity.
        contentView.findViewById<TextView>(R.id.tv_exit).setOnClickListener(ViewClickHandler(this, 2))
        // Null if the layout lacks large_native_view; later calls then skip the ad.
        adView = contentView.findViewById<LargeNativeView>(R.id.large_native_view)
    }
    
    override fun setupContentLayout() {}
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the native ad when the view goes; each safe call makes this a no-op if any link
        // is missing.
        adView?.nativeAdView?.nativeAd?.destroy()
    }
    
    override fun onStart() {
        super.onStart()
        adView?.refreshAd()
    }
    
    interface ExitListener {
        fun onExit()
    }
}

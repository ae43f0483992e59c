package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.widget.TextView
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeView

class ExitDialog : BaseFixedBottomSheetDialog() {
    
    var listener: ExitListener? = null
    private var adView: LargeNativeView? = null
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_exit
    }
    
    override fun initView() {
        // With no listener set, tapping exit does nothing.
        contentView.findViewById<TextView>(R.id.tv_exit).setOnClickListener {
            listener?.onExit()
        }
        adView = contentView.findViewById<LargeNativeView>(R.id.myNaticeAdView)
    }
    
    override fun setupContentLayout() {}
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The ad is released along with the view; the chain stops if the view, nativeAdView or
        // nativeAd is null.
        adView?.nativeAdView?.nativeAd?.destory()
    }
    
    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the ad reloads each time the dialog becomes visible
        // again.
        adView?.refreshAd()
    }
    
    interface ExitListener {
        fun onExit()
    }
}

/*
 * Receives the load result for a large native ad and switches LargeNativeSecondView from its
 * shimmer placeholder to the ad. When loading fails, both the placeholder and the ad slot are
 * hidden. The shown and close callbacks do nothing.
 */
package app.nativead

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeSecondView
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import ads.AdCacheManager
import app.ad.callback.AdCallback
import log.Logger

/**
 * 大型原生广告 SDK 加载回调，负责将广告视图呈现到 [LargeNativeSecondView] 中。
 */
class LargeNativeAdListener(private val view: LargeNativeSecondView) : AdCallback {

    override fun onAdLoaded(ad: AdObject<*>) {
        // Only ATNative items are handled; for any other type this returns early and the shimmer
        // keeps running.
        if (ad.adItem !is ATNative) return
        Logger.log("show ad !!!")
        with(view.binding) {
            flAdContainer.visibility = View.VISIBLE
            view.getNativeAdView().showAd(flAdContainer)
            // Records when the ad was put on screen.
            view.nativeAdTime = System.currentTimeMillis()
            shimmerContainer.stopShimmer()
            shimmerContainer.visibility = View.GONE
        }
        // 广告已消费，从缓存中移除
        AdCacheManager.removeCachedAd(ad)
    }

    /**
     * On failure the ad slot collapses entirely instead of leaving an empty placeholder.
     */
    override fun onAdFailed(error: AdError?) {
        Logger.log("ad load fail ${error?.desc}")
        with(view.binding) {
            shimmerContainer.stopShimmer()
            shimmerContainer.visibility = View.GONE
            flAdContainer.visibility = View.GONE
        }
    }

    override fun onAdShown() {
    }

    override fun onAdClose() {
    }
}

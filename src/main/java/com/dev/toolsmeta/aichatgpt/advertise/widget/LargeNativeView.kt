/*
 * Shows a native ad slot with a shimmer placeholder. refreshAd hides both views when ads are not
 * allowed and returns early while the shown ad is still fresh. Otherwise it shows a cached
 * ATNative ad at once, or preloads one and shows it from the callback. Both show paths record
 * nativeAdTime and pass the used ad object to removeCachedAd.
 */
package com.dev.toolsmeta.aichatgpt.advertise.widget

import ads.AdCacheManager
import app.advertise.AdConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ad.callback.AdCallback
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import com.dev.toolsmeta.aichatgpt.databinding.ViewLargeNativeLayoutBinding
import kotlin.math.absoluteValue
import logging.Logger
import app.nativead.NativeAdRenderer

//普通的native 广告
class LargeNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var source: String? = null

    val nativeAdView = NativeAdRenderer(R.layout.layout_native_ad)

    /**
     * Time in millis of the last shown ad; 0 means none yet and turns off the freshness check.
     */
    var nativeAdTime: Long = 0

    val config: AdConfigBean by lazy { AdConfig.loadAdConfig() }

    private lateinit var binding: ViewLargeNativeLayoutBinding

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SourceStyle).apply {
            source = getString(0)
            recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_large_native_layout, this).apply {
            binding = ViewLargeNativeLayoutBinding.bind(this)
        }
        nativeAdView.placement = source
    }

    fun refreshAd() {
        val allowed = AdCacheManager.isAdAllowed()
        if (!allowed) {
            binding.flAdContainer.visibility = View.GONE
            binding.shimmerContainer.visibility = View.GONE
            return
        }
        // Skip the reload while the shown ad is younger than the refresh interval
        if (nativeAdTime != 0L) {
            val currentTime = System.currentTimeMillis()
            val refreshTime = config.nativeAdRefreshTime
            // With nativeAdRefreshTime 30, an ad shown 20 s ago gives 20000 <= 30000, so nothing
            // reloads; at 31 s it reloads. absoluteValue also covers a clock set backward.
            if ((nativeAdTime - currentTime).absoluteValue <= refreshTime * 1000) {
                return
            }
        }
        Logger.log("可以更新了")
        // The placeholder stays visible until a branch below shows an ad or finds none.
        binding.shimmerContainer.visibility = View.VISIBLE
        val adPlace = AdCacheManager.getPlaceBean("adNat")
        // Without a place config for "adNat" no ad can be requested, so the placeholder is
        // dropped.
        if (adPlace == null) {
            binding.shimmerContainer.stopShimmer()
            binding.shimmerContainer.visibility = View.GONE
            return
        }
        val hasCachedAd = AdCacheManager.hasCachedAd(adPlace)
        if (hasCachedAd) {
            val cacheObject = AdCacheManager.getCachedAd(adPlace.adPlace)
            if (cacheObject == null) {
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.visibility = View.GONE
                return
            }
            val cacheAd = cacheObject.adItem
            // Only ATNative items are shown; for any other cached type the views are left as they
            // are.
            if (cacheAd is ATNative) {
                binding.flAdContainer.visibility = View.VISIBLE
                nativeAdView.showAd(binding.flAdContainer)
                nativeAdTime = System.currentTimeMillis()
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.visibility = View.GONE
                AdCacheManager.removeCachedAd(cacheObject)
            }
        } else {
            // Nothing is cached, so the views change only when preloadAd calls back.
            AdCacheManager.preloadAd(adPlace.adPlace, object : AdCallback {
                override fun onAdLoaded(nativeAd: AdObject<*>) {
                    if (nativeAd.adItem is ATNative) {
                        binding.flAdContainer.visibility = View.VISIBLE
                        nativeAdView.showAd(binding.flAdContainer)
                        nativeAdTime = System.currentTimeMillis()
                        binding.shimmerContainer.stopShimmer()
                        binding.shimmerContainer.visibility = View.GONE
                        AdCacheManager.removeCachedAd(nativeAd)
                    }
                }

                // On failure the placeholder and the container are both hidden, so the slot
                // collapses.
                override fun onAdFailed(error: AdError) {
                    binding.shimmerContainer.stopShimmer()
                    binding.shimmerContainer.visibility = View.GONE
                    binding.flAdContainer.visibility = View.GONE
                }

                override fun onAdShown() {

                }

                override fun onAdClose() {

                }
            })
        }
    }
}

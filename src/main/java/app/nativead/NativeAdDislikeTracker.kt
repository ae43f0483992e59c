/*
 * Reports a tap on a native ad's close button, using the placement and adObject of the owning
 * NativeAdRenderer. It then empties the container the ad was drawn in.
 */
package app.nativead

import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import app.report.Analytics
import log.Logger

/**
 * 处理原生广告关闭按钮事件并移除广告视图。
 */
class NativeAdDislikeTracker(
    private val owner: NativeAdRenderer,
    private val container: FrameLayout
) : ATNativeDislikeListener() {

    /**
     * Owner fields are read at tap time, so they reflect the renderer's state when the user closes
     * the ad.
     */
    override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.log("nativeAd onAdCloseButtonClick atAdInfo $atAdInfo")
        Analytics.reportThink(
            ReportBody(
                action = "ad_close_native",
                placement = owner.placement,
                revenue = atAdInfo.getPublisherRevenue()?.toString(),
                adPlacement = owner.adObject?.adPlacementId,
                ecpm = atAdInfo.getEcpm().toString(),
                country = atAdInfo.getCountry(),
                networkPlacementId = atAdInfo.getNetworkPlacementId(),
                adsourceId = atAdInfo.getAdsourceId()
            )
        )
        // Removes the layout that showAd inflated. The owner still holds its nativeAd until the
        // next showAd destroys it.
        container.removeAllViews()
    }
}

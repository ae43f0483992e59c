/*
 * Sends analytics for impressions and clicks of ads drawn by NativeAdRenderer. Its action names
 * lack the _int suffix used by the NativeFullActivity listener. Video callbacks are accepted and
 * ignored.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import app.report.Analytics
import log.Logger

/**
 * 统一上报原生广告点击与展示事件。
 */
class NativeAdEventTracker(
    private val owner: NativeAdRenderer
) : ATNativeEventListener {

    /**
     * Placement and adObject come from the owner at event time, so a later showAd that replaces
     * adObject changes what later events report. Impressions are not logged locally.
     */
    override fun onAdImpressed(atNativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Analytics.reportThink(
            ReportBody(
                action = "ad_show_native",
                placement = owner.placement,
                revenue = atAdInfo.getPublisherRevenue()?.toString(),
                adPlacement = owner.adObject?.adPlacementId,
                ecpm = atAdInfo.getEcpm().toString(),
                country = atAdInfo.getCountry(),
                networkPlacementId = atAdInfo.getNetworkPlacementId(),
                adsourceId = atAdInfo.getAdsourceId()
            )
        )
    }

    /**
     * Unlike the activity listener, a click only reports and leaves the ad on screen.
     */
    override fun onAdClicked(atNativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.log("NativeFullActivity native ad onAdClicked:\n$atAdInfo")
        Analytics.reportThink(
            ReportBody(
                action = "ad_click_native",
                placement = owner.placement,
                revenue = atAdInfo.getPublisherRevenue()?.toString(),
                adPlacement = owner.adObject?.adPlacementId,
                ecpm = atAdInfo.getEcpm().toString(),
                country = atAdInfo.getCountry(),
                networkPlacementId = atAdInfo.getNetworkPlacementId(),
                adsourceId = atAdInfo.getAdsourceId()
            )
        )
    }

    /**
     * Expression bodies returning Unit satisfy the listener interface without doing anything.
     */
    override fun onAdVideoEnd(atNativeAdView: ATNativeAdView) = Unit

    override fun onAdVideoProgress(atNativeAdView: ATNativeAdView, i: Int) = Unit

    override fun onAdVideoStart(atNativeAdView: ATNativeAdView) = Unit
}

/*
 * Forwards NativeFullActivity's native ad events to logging and analytics. Impressions and clicks
 * each send one ReportBody whose action ends in _int, while video start, end and progress are only
 * logged. A click also finishes the activity, after its report has been sent.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.dev.toolsmeta.aichatgpt.advertise.widget.NativeFullActivity
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import app.report.Analytics
import log.Logger

/**
 * NativeFullActivity 专用的原生广告事件监听器，负责事件上报与页面交互。
 */
class ActivityNativeEventListener(
    private val activity: NativeFullActivity
) : ATNativeEventListener {

    /**
     * Source and adObject are read from the activity when the callback fires, not when the
     * listener was built. A null publisher revenue is sent as null rather than as the text "null",
     * while ecpm is always converted to text.
     */
    override fun onAdImpressed(atNativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.log("NativeFullActivity native ad onAdImpressed:\n$atAdInfo")
        Analytics.reportThink(
            ReportBody(
                action = "ad_show_native_int",
                placement = activity.source,
                revenue = atAdInfo.getPublisherRevenue()?.toString(),
                adPlacement = activity.adObject?.adPlacementId,
                ecpm = atAdInfo.getEcpm().toString(),
                country = atAdInfo.getCountry(),
                networkPlacementId = atAdInfo.getNetworkPlacementId(),
                adsourceId = atAdInfo.getAdsourceId()
            )
        )
    }

    override fun onAdClicked(atNativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.log("NativeFullActivity native ad onAdClicked:\n$atAdInfo")
        Analytics.reportThink(
            ReportBody(
                action = "ad_click_native_int",
                placement = activity.source,
                revenue = atAdInfo.getPublisherRevenue()?.toString(),
                adPlacement = activity.adObject?.adPlacementId,
                ecpm = atAdInfo.getEcpm().toString(),
                country = atAdInfo.getCountry(),
                networkPlacementId = atAdInfo.getNetworkPlacementId(),
                adsourceId = atAdInfo.getAdsourceId()
            )
        )
        // Runs only after the report call, so the click is reported before the page closes.
        activity.finish()
    }

    override fun onAdVideoStart(nativeAdView: ATNativeAdView) {
        Logger.log("NativeFullActivity native ad onAdVideoStart")
    }

    override fun onAdVideoEnd(nativeAdView: ATNativeAdView) {
        Logger.log("NativeFullActivity native ad onAdVideoEnd")
    }

    override fun onAdVideoProgress(atNativeAdView: ATNativeAdView, i: Int) {
        Logger.log("NativeFullActivity native ad onAdVideoProgress:$i")
    }
}

/*
 * Reports a tap on the close button of a native ad shown inside NativeFullActivity. It sends one
 * analytics event tagged with the activity's source and ad placement.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.dev.toolsmeta.aichatgpt.advertise.widget.NativeFullActivity
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import app.report.Analytics
import log.Logger

/**
 * 处理 NativeFullActivity 中的关闭按钮事件并上报。
 */
class ActivityDislikeListener(
    private val activity: NativeFullActivity
) : ATNativeDislikeListener() {

    /**
     * The event is built from the SDK's ATAdInfo at tap time. Revenue becomes null when the
     * publisher revenue is null, and adPlacement is null when the activity holds no adObject.
     * Nothing here finishes the activity.
     */
    override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.log("nativeAd onAdCloseButtonClick atAdInfo $atAdInfo")
        Analytics.reportThink(
            ReportBody(
                action = "ad_close_native_int",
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
}

/*
 * Wraps a TopOn (AnyThink) splash ad. Each loadAd call builds a fresh ATSplashAd in adATSplashAd
 * with its own listener and starts loading it. Only a load that does not time out and reports
 * ready is promoted to adItem, followed by onAdLoadSuccess. Timeouts and no-fill errors set
 * loadFailed and go through onAdLoadFail. adIsAvailable and showAd work only on adItem, and the
 * show, click and close reports read the nullable ad info with safe calls.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad.topon

import android.app.Activity
import ads.AdCacheManager
import app.report.Analytics
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import log.Logger

class TPOpenAd : AdObject<ATSplashAd>() {
    var loading = false
    /**
     * Holds the request currently loading; adItem receives it only once onAdLoaded confirms it is
     * ready.
     */
    var adATSplashAd: ATSplashAd? = null
    override fun adIsAvailable(): Boolean {
        return if (System.currentTimeMillis() - cacheTime < EXPIRED_TIME) {
            if (!AdCacheManager.isPurchased()) {
                adItem?.isAdReady ?: false
            } else false
        } else false
    }

    override fun destroy() {
        // Both references are cleared because adATSplashAd can hold a newer instance than adItem.
        adATSplashAd?.setAdDownloadListener(null)
        adItem?.setAdDownloadListener(null)
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun loadAd() {
        // Every call replaces adATSplashAd with a new splash request, and the listener below is
        // bound to that instance.
        val p = adPlacementId ?: return
        adATSplashAd = ATSplashAd(
            AIApp.appInstance,
            p,
            object : ATSplashAdListener {
                override fun onAdClick(info: ATAdInfo?) {
                    this@TPOpenAd.onAdClick()
                    Analytics.reportThink(
                        ReportBody("ad_click_open", source = source,
                            placementId = adPlacementId,
                            adJson = info?.publisherRevenue?.toString(),
                            country = info?.country,
                            ecpm = info?.ecpm?.toString(),
                            networkPlacementId = info?.networkPlacementId,
                            adsourceId = info?.adsourceId
                        ))

                }

                override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                    onAdClose()
                    loading = false
                    Analytics.reportThink(
                        ReportBody("ad_close_open", source = source,
                            placementId = adPlacementId,
                            adJson = info?.publisherRevenue?.toString(),
                            country = info?.country,
                            ecpm = info?.ecpm?.toString(),
                            networkPlacementId = info?.networkPlacementId,
                            adsourceId = info?.adsourceId
                        ))
                }

                // The timeout path passes a null error together with the timeout flag set to true
                // to onAdLoadFail.
                override fun onAdLoadTimeout() {
                    loading = false
                    loadFailed = true
                    onAdLoadFail(null, true)
                }

                override fun onAdLoaded(timeOut: Boolean) {
                    // A load that arrives after a timeout, or a splash that is not ready, is
                    // ignored, so adItem keeps any earlier ready ad.
                    if (!timeOut && adATSplashAd?.isAdReady == true) {
                        adItem = adATSplashAd
                        onAdLoadSuccess()
                    }
                }

                override fun onAdShow(info: ATAdInfo?) {
                    Analytics.reportThink(
                        ReportBody(
                            "ad_show_open", source = source,
                            placementId = adPlacementId,
                            adJson = info?.publisherRevenue?.toString(),
                            country = info?.country,
                            ecpm = info?.ecpm?.toString(),
                            networkPlacementId = info?.networkPlacementId,
                            adsourceId = info?.adsourceId
                        )
                    )
                }

                // A no-fill result marks the failure and forwards the possibly null SDK error.
                override fun onNoAdError(e: AdError?) {
                    loading = false
                    loadFailed = true
                    onAdLoadFail(adError = e)
                }
            },
            5000
            , ""
        )
        adATSplashAd?.loadAd()

    }

    override fun showAd(activity: Activity) {
        // Exceptions from the check or the show are swallowed without logging.
        try {
            Logger.log("adIsAvailable() ${adIsAvailable()}")
            if (adIsAvailable()) {
                AdCacheManager.removeCachedAd(this)
                Logger.log("show OpenAd ad ")
                // The splash is drawn into adViewGroup; when adViewGroup is null, show is never
                // called, although the ad has already been removed from the cache.
                adViewGroup?.let { adItem?.show(activity, it) }
            }
        } catch (e: Exception) {
        }
    }

}

/*
 * Wraps a TopOn (AnyThink) interstitial for one placement in the shared AdObject lifecycle. loadAd
 * builds the ATInterstitial and its listener once, then asks the SDK to load. The listener's
 * callbacks pass results back through onAdLoadSuccess, onAdLoadFail, onAdClick and onAdClose, and
 * report show, click and close events to Analytics. A successful load stamps cacheTime, which
 * adIsAvailable measures against EXPIRED_TIME. The shared AdCacheManager.isReady flag is raised
 * while the ad shows and lowered on close or on a video error.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad.topon

import android.app.Activity
import ads.AdCacheManager
import app.report.Analytics
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import log.Logger

class TPIntAd : AdObject<ATInterstitial>() {
    var loading = false
    override fun adIsAvailable(): Boolean {
        // Three conditions must all hold: the fill is younger than EXPIRED_TIME, the user has not
        // purchased, and the SDK reports the ad ready. The comparison is strict, so a check made
        // exactly EXPIRED_TIME ms after the load already returns false.
        return if (System.currentTimeMillis() - cacheTime < EXPIRED_TIME && !AdCacheManager.isPurchased()) {
            adItem?.isAdReady ?: false
        } else false
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun loadAd() {
        // Returns early while a load is marked in progress or when AdCacheManager disallows ads.
        if (isLoading() || !AdCacheManager.isAdAllowed()) return
        // Without a placement id nothing can be requested, so the call returns silently.
        val p = adPlacementId ?: return
        // The interstitial and its listener are created only on the first call. Later calls reuse
        // that instance and only call load again, so the listener keeps the p captured on that
        // first call.
        if (adItem == null) {
            adItem = ATInterstitial(AIApp.appInstance, p)
            adItem?.setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdLoaded() {
                    Logger.log(" id:" + adPlacementId + " 成功")
                    loading = false
                    // Stamping cacheTime here starts the expiry window that adIsAvailable checks.
                    cacheTime = System.currentTimeMillis()
                    onAdLoadSuccess()
                }

                override fun onInterstitialAdLoadFail(adError: AdError) {
                    Logger.log("loadAd onInterstitialAdLoadFail:" + adError.fullErrorInfo)
                    loading = false
                    // The failure is recorded in the shared loadFailed flag before the SDK error
                    // is passed to onAdLoadFail.
                    loadFailed = true
                    onAdLoadFail(adError = adError)
                }

                override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
                    Logger.log("loadAd  onInterstitialAdClicked:" + atAdInfo.adsourceId)
                    onAdClick()
                    // The click report carries the revenue, eCPM, country and network ids from
                    // atAdInfo, tagged with the placement id and this object's source.
                    Analytics.reportThink(
                        ReportBody(
                            "ad_click_int", source = source,
                            adJson = atAdInfo.publisherRevenue?.toString(),
                            placementId = p,
                            ecpm = atAdInfo.ecpm.toString(),
                            country = atAdInfo.country,
                            networkPlacementId = atAdInfo.networkPlacementId,
                            adsourceId = atAdInfo.adsourceId
                        )
                    )
                }

                override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
                    // isReady stays true from this point until onInterstitialAdClose or
                    // onInterstitialAdVideoError clears it.
                    AdCacheManager.isReady = true
                    Analytics.reportThink(
                        ReportBody(
                            "ad_show_int", source = source,
                            adJson = atAdInfo.publisherRevenue?.toString(),
                            placementId = p,
                            ecpm = atAdInfo.ecpm.toString(),
                            country = atAdInfo.country,
                            networkPlacementId = atAdInfo.networkPlacementId,
                            adsourceId = atAdInfo.adsourceId
                        )
                    )
                    Logger.log("loadAd  onInterstitialAdShow: " + atAdInfo.adsourceId + "  ")
                }

                override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
                    onAdClose()
                    // Closing clears the shared isReady flag and the loading flag after the base
                    // close handling.
                    AdCacheManager.isReady = false
                    loading = false
                    Analytics.reportThink(
                        ReportBody(
                            "ad_close_int", source = source,
                            adJson = atAdInfo.publisherRevenue?.toString(),
                            placementId = p,
                            ecpm = atAdInfo.ecpm.toString(),
                            country = atAdInfo.country,
                            networkPlacementId = atAdInfo.networkPlacementId,
                            adsourceId = atAdInfo.adsourceId
                        )
                    )

                }

                override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {
                    Logger.log("loadAd  onInterstitialAdVideoStart:" + atAdInfo.adsourceId)
                }

                override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {
                    Logger.log("loadAd  onInterstitialAdVideoEnd:" + atAdInfo.adsourceId)
                }

                override fun onInterstitialAdVideoError(adError: AdError) {
                    Logger.log("loadAd  onInterstitialAdVideoError:" + adError.fullErrorInfo)
                    // A video error clears isReady in the same way a close does, but nothing is
                    // reported to Analytics.
                    AdCacheManager.isReady = false
                }
            })
        }
        adItem?.load()
    }

    override fun showAd(activity: Activity) {
        // Any exception from the availability check or the SDK show is caught and only logged, so
        // a failed show never reaches the caller.
        try {
            Logger.log("show ${adIsAvailable()}")
            if (adIsAvailable()) {
                // The object is removed from AdCacheManager's cache before show is called on the
                // SDK.
                AdCacheManager.removeCachedAd(this)
                adItem?.show(activity)
            }
        } catch (e: Exception) {
            Logger.log("show $e")
        }
    }

    override fun destroy() {
    }
}

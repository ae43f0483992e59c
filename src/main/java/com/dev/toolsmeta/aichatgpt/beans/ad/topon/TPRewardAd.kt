/*
 * Wraps one rewarded video ad object from the ad SDK so that the shared ad cache can load it,
 * check it and show it. loadAd builds the ATRewardVideoAd once, attaches a listener and starts a
 * load. The listener's callbacks update the loading flag and cacheTime, pass results to the base
 * class and to rewardListener, and send show, click and close events to Analytics. adIsAvailable
 * gates showAd. AdCacheManager.isPaused is raised while the video plays and lowered when playback
 * fails or the ad closes.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad.topon

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import app.report.Analytics
import p2.Logger
import ads.AdCacheManager

@Suppress("DEPRECATION")
class TPRewardAd : AdObject<ATRewardVideoAd>() {
    var loading = false
    var reward = false

    /**
     * The ad counts as ready only when all of these hold: it loaded within EXPIRED_TIME of
     * cacheTime, the user has not purchased, and the SDK reports it ready.
     */
    override fun adIsAvailable(): Boolean {
        return System.currentTimeMillis() - cacheTime < EXPIRED_TIME && !AdCacheManager.isPurchased &&
                adItem != null && adItem!!.isAdReady
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun loadAd() {
        // Skips the load while one is running or when AdCacheManager forbids ads. It also returns
        // without a log when no placement id is set.
        if (isLoading() || !AdCacheManager.isAdAllowed()) return

        val unitId = adPlacementId ?: return
        // Only the first call builds adItem, sets loading and attaches the listener. Later calls
        // reuse that object and go straight to load, so loading stays false during those reloads.
        if (adItem == null) {
            loading = true
            adItem = ATRewardVideoAd(AIApp.getInstance(), unitId)
            adItem?.setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    loading = false
                    // Stamps the load time that adIsAvailable measures expiry from.
                    cacheTime = System.currentTimeMillis()
                    onAdLoadSuccess()
                }

                override fun onRewardedVideoAdFailed(p0: AdError?) {
                    Logger.log("onRewardedVideoAdFailed:${p0?.fullErrorInfo}")
                    loading = false
                    isLoadFailed = true
                    onAdLoadFail(p0)
                }

                override fun onRewardedVideoAdPlayStart(p0: ATAdInfo?) {
                    // Raised while the video plays; the play-failed and closed callbacks below
                    // lower it again.
                    AdCacheManager.isPaused = true
                    Analytics.reportThink(
                        ReportBody(
                            eventKey = "ad_show_reward",
                            type = source,
                            revenue = p0?.publisherRevenue?.toString(),
                            countryCode = p0?.country,
                            ecpm = p0?.ecpm?.toString(),
                            scenario = p0?.networkPlacementId?.toString(),
                            networkType = p0?.adsourceId
                        )
                    )
                }

                override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {

                }

                override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) {
                    Logger.log("onRewardedVideoAdPlayFailed:${p0?.fullErrorInfo}")
                    AdCacheManager.isPaused = false
                }

                override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
                    this@TPRewardAd.onAdClose()
                    loading = false
                    AdCacheManager.isPaused = false
                    Analytics.reportThink(
                        ReportBody(
                            eventKey = "ad_close_reward",
                            type = source,
                            adId = unitId,
                            revenue = p0?.publisherRevenue?.toString(),
                            countryCode = p0?.country,
                            ecpm = p0?.ecpm?.toString(),
                            scenario = p0?.networkPlacementId?.toString(),
                            networkType = p0?.adsourceId
                        )
                    )
                }

                // Passes the reward to whatever rewardListener is set; this class grants nothing
                // itself.
                override fun onReward(p0: ATAdInfo?) {
                    rewardListener?.reward(p0)
                }

                override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo?) {
                    this@TPRewardAd.onAdClick()
                    Analytics.reportThink(
                        ReportBody(
                            eventKey = "ad_click_reward",
                            type = source,
                            adId = unitId,
                            revenue = p0?.publisherRevenue?.toString(),
                            countryCode = p0?.country,
                            ecpm = p0?.ecpm?.toString(),
                            scenario = p0?.networkPlacementId?.toString(),
                            networkType = p0?.adsourceId
                        )
                    )
                }

            })
        }
        adItem?.load()
    }

    override fun showAd(activity: Activity) {
        try {
            if (adIsAvailable()) {
                // The ad leaves AdCacheManager's cache before show is called. Nothing is shown
                // when adIsAvailable is false.
                AdCacheManager.removeCachedAd(this)
                adItem?.show(activity)
            }
        } catch (e: Exception) {

        }
    }

    override fun destroy() {

    }
}

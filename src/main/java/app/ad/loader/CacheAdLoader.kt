/*
 * Loads one ad for a placement and keeps it in the shared AdCacheManager list. loadAd picks the ad
 * type from placeBean.adPlace, attaches a forwarder (or, for native ads, an inline callback) that
 * routes results back to onLoadSucceeded or onLoadFailed, and starts a one-minute
 * CacheAdTimeoutTimer. Those two handlers, and the timer when it expires, clear
 * placeBean.isLoading and the timer, so the flag stays set only while a request is pending. A
 * success is cached even when the optional callback is told it failed for being too slow.
 */
package app.ad.loader

import android.content.Context
import app.ad.callback.AdCallback
import com.anythink.core.api.AdError
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdPlaceBean
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPIntAd
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPNativeAd
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPOpenAd
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPRewardAd
import ads.AdCacheManager
import log.Logger

class CacheAdLoader(
    context: AIApp,
    val placeBean: TPAdPlaceBean
) {
    val context: Context
    var callback: AdCallback? = null

    /**
     * Only one timer per loader: loadAd cancels any previous one before starting another, and
     * either result handler cancels and clears it.
     */
    var timeoutTimer: CacheAdTimeoutTimer? = null

    /**
     * Wall-clock start of the current request in milliseconds, used by onLoadSucceeded to measure
     * load time.
     */
    var loadStartTime = 0L

    init {
        this.context = context
    }

    fun loadAd() {

        if (placeBean.adPlaceId.isEmpty())
            return

        if (AdCacheManager.isPurchased())
            return

        placeBean.isLoading = true
        loadStartTime = System.currentTimeMillis()

        // Unrecognised adPlace values load nothing, yet the timer below still starts, so they end
        // in onLoadFailed(null) after a minute.
        if (placeBean.adPlace == "adNat") {
            loadNativeAd(placeBean)
        } else if (placeBean.adPlace == "adNat2Int") {
            loadNativeAd(placeBean)
        } else if (placeBean.adPlace == "adInt") {
            //插屏
            var interstitial = TPIntAd()
            interstitial.adPlacementId = placeBean.adPlaceId
            interstitial.adPlace = placeBean.adPlace
            interstitial.adCallback = InterstitialAdForwarder(this)

            interstitial.loadAd();

        } else if (placeBean.adPlace == "adOpen") {
            //开屏
            var appOpenAd = TPOpenAd()
            appOpenAd.adPlacementId = placeBean.adPlaceId
            appOpenAd.adPlace = placeBean.adPlace
            appOpenAd.adCallback = OpenAdForwarder(this)

            appOpenAd.loadAd();

        } else if (placeBean.adPlace == "adReward") {
            var reward = TPRewardAd()
            reward.adPlacementId = placeBean.adPlaceId
            reward.adPlace = placeBean.adPlace
            reward.adCallback = RewardAdForwarder(this)

            reward.loadAd();

        }

        timeoutTimer?.cancel()
        timeoutTimer = null

        timeoutTimer = CacheAdTimeoutTimer(this)
        timeoutTimer?.start()

    }

    fun loadNativeAd(bean: TPAdPlaceBean) {
        var nativeAd = TPNativeAd()
        nativeAd.adPlacementId = bean.adPlaceId
        nativeAd.adPlace = placeBean.adPlace

        // Random style, 0 or 1, since the range is inclusive.
        var style = (0..1).random()
        nativeAd.adStyle = style

        nativeAd.setAdCallback(object : AdCallback {
            override fun onAdFailed(error: AdError?) {

                onLoadFailed(error)
            }

            override fun onAdLoaded(tpad: AdObject<*>) {
                onLoadSucceeded(tpad)
            }

            override fun onAdShown() {
            }

            override fun onAdClose() {
            }
        })

        nativeAd.loadAd()
    }

    fun onLoadFailed(error: AdError?) {

        Logger.log("广告加载失败")
        placeBean.isLoading = false;

        callback?.onAdFailed(error)
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    fun onLoadSucceeded(adObject: AdObject<*>) {
        timeoutTimer?.cancel()
        timeoutTimer = null

        placeBean.isLoading = false

        var cacheAdsList = AdCacheManager.cacheAdsList

        // indexOf relies on equals, so an ad already in the list is neither added again nor given
        // a new cacheTime.
        var index = cacheAdsList.indexOf(adObject)

        if (index == -1) {
            adObject.cacheTime = System.currentTimeMillis()

            cacheAdsList.add(adObject)
        }

        try {
            var curTime = System.currentTimeMillis()
            // Whole seconds by integer division: 2500 ms gives 2, so with limit 2 it is shown,
            // while 3000 ms gives 3 and is reported as failed.
            var loadTime = (curTime - loadStartTime) / 1000
            val loadPosition: Int = 0

            Logger.log("adPlaceID = " + placeBean.adPlace + "加载成功 loadPosition = " + loadPosition + " loadTime = " + loadTime)

            if (callback != null) {

                if (loadTime > placeBean.limit) {
                    Logger.log("广告加载耗时超过限制，不做展示，已放到缓存列表 adType = " + placeBean.adPlace)
                    callback?.onAdFailed(null)
                } else {
                    callback?.onAdLoaded(adObject)
                }
            }
        } catch (e: Exception) {
            Logger.log("e $e")
            e.printStackTrace()
        }
    }
}

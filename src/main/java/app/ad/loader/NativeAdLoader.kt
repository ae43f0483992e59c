/*
 * Loads a native ad for one placement, caches it in AdCacheManager and reports it to an optional
 * callback. Unlike CacheAdLoader it applies no load-time limit and has no loadAd entry:
 * loadNativeAd neither sets isLoading nor starts a timer, though both result handlers clear the
 * flag and cancel any timer assigned to timeoutTimer.
 */
package app.ad.loader

import android.content.Context
import app.ad.callback.AdCallback
import com.anythink.core.api.AdError
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdPlaceBean
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPNativeAd
import ads.AdCacheManager
import log.Logger

class NativeAdLoader(
    context: AIApp,
    val placeBean: TPAdPlaceBean
) {
    val context: Context
    var callback: AdCallback? = null

    var timeoutTimer: NativeAdTimeoutTimer? = null

    init {
        this.context = context
    }

    fun loadNativeAd(bean: TPAdPlaceBean) {
        var ad = TPNativeAd()
        // The placement id comes from the argument, while adPlace comes from this loader's own
        // placeBean.
        ad.adPlacementId = bean.adPlaceId
        ad.adPlace = placeBean.adPlace

        var style = (0..1).random()
        ad.adStyle = style

        ad.setAdCallback(object : AdCallback {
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

        ad.loadAd()
    }


    fun onLoadFailed(error: AdError?) {
        Logger.log("广告加载失败 ${error?.desc} ${error?.code}")

        placeBean.isLoading = false
        callback?.onAdFailed(error)
        timeoutTimer?.cancel()
        timeoutTimer = null

    }

    fun onLoadSucceeded(adObject: AdObject<*>) {

        timeoutTimer?.cancel()
        timeoutTimer = null

        placeBean.isLoading = false;

        var cacheAdsList = AdCacheManager.cacheAdsList

        // An ad already present by equals keeps its original cacheTime and is not added twice.
        var index = cacheAdsList.indexOf(adObject)
        if (index == -1) {
            adObject.cacheTime = System.currentTimeMillis()
            cacheAdsList.add(adObject)
        }
        callback?.onAdLoaded(adObject)

    }

}

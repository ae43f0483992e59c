/*
 * Wraps a TopOn (AnyThink) native ad for one placement. loadAd builds the ATNative with its
 * network listener once, marks loading, and sends makeAdRequest. The listener clears loading and
 * reports success or failure to the base AdObject. showAd does not render the ad itself; it opens
 * NativeFullActivity and passes the source along.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad.topon

import android.app.Activity
import android.content.Intent
import ads.AdCacheManager
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.advertise.widget.NativeFullActivity
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import log.Logger

class TPNativeAd : AdObject<ATNative>() {
    var loading = false
    override fun adIsAvailable(): Boolean {
        return if (System.currentTimeMillis() - cacheTime < EXPIRED_TIME) {
            if (!AdCacheManager.isPurchased()) {
                // checkAdStatus yields null when adItem is null. In that case, or when the status
                // is not ready, the result is false.
                val status = adItem?.checkAdStatus()
                status != null && adItem != null && status.isReady
            } else false
        } else false
    }

    override fun destroy() {
        adItem?.nativeAd?.destory()
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun loadAd() {
        if (isLoading() || !AdCacheManager.isAdAllowed()) return
        val p = adPlacementId ?: return
        // The ATNative and its listener are created only once, and every later load reuses them.
        if (adItem == null) adItem = ATNative(AIApp.appInstance, p, object :
            ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                Logger.log(" onNativeAdLoaded")
                loading = false
                onAdLoadSuccess()

            }

            override fun onNativeAdLoadFail(adError: AdError) {
                Logger.log(" onNativeAdLoadFail:" + adError.fullErrorInfo)
                loading = false
                loadFailed = true
                onAdLoadFail(adError = adError)
            }


        })
        // loading is set before the request, so repeated loadAd calls return early until a
        // callback clears the flag.
        loading = true
        adItem?.makeAdRequest()
    }

    override fun showAd(activity: Activity) {
        if (adIsAvailable() && adPlacementId != null) {
            // Copying source into a local allows the null check below; the "sourceTo" extra is
            // added only when source is non-null.
            val source = source
            val intent = Intent(activity, NativeFullActivity::class.java)
            if (source != null) intent.putExtra("sourceTo", source)
            activity.startActivity(intent)
        }
    }
}

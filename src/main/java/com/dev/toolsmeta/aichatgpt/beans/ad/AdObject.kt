/*
 * Base class for one ad of item type T. Subclasses implement loading, showing, availability and
 * destruction. The shared fields carry the placement, source, cached item, container view and
 * listeners. The onAd helpers forward lifecycle events to adCallback, and a click also increments
 * a counter stored with SPUtils.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad

import android.app.Activity
import android.view.ViewGroup
import ads.AdCallback
import app.ad.callback.AdClickListener
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem

abstract class AdObject<T> {
    companion object {
        /**
         * 1000 * 50 * 60 = 3,000,000 ms, which is 50 minutes.
         */
        @JvmStatic
        val EXPIRED_TIME = 1000 * 50 * 60 // adObjects cache valid lifetime
    }

    /** ad source type*/
    var source: String? = null

    var adPlace: String = ""

    /** adplacement id*/
    var adPlacementId: String? = null

    var cacheTime: Long = 0L

    var adItem: T? = null

    var isLoadFailed: Boolean = false

    var adViewGroup: ViewGroup? = null

    var adStyle: Int = 0

    var adClose: AdClickListener? = null

    var adCallback: AdCallback? = null

    var rewardListener: OnTPRewardListener? = null

    abstract fun isLoading(): Boolean

    abstract fun loadAd()

    abstract fun showAd(activity: Activity)

    abstract fun adIsAvailable(): Boolean

    abstract fun destroy()

    fun onAdClose() {
        // The callback runs before the close listener, and the close listener is passed a null
        // view.
        adCallback?.onAdClosed()
        adClose?.onClick(null)

    }

    @JvmOverloads
    fun onAdLoadFail(error: LoadAdError?, needRecall: Boolean = true) {
        adCallback?.onAdFailed(error)
    }

    fun onAdLoadSuccess() {
        adCallback?.onAdLoaded(this)
    }

    fun onAdClick() {
        adCallback?.onAdOpened()

        // increment the stored ad click counter
        var clickCount = 0
        // If reading the counter throws a NullPointerException, the count stays 0, so the stored
        // value becomes 1.
        try {
            clickCount = SPUtils.getInstance().getInt("key_ad_click", 0)
        } catch (e: NullPointerException) {
        }
        val store = SPUtils.getInstance()
        clickCount++
        store.put("key_ad_click", clickCount)
    }

    interface OnTPRewardListener {

        fun reward(info: RewardItem?)
    }
}

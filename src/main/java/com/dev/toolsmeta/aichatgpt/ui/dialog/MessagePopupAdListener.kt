/*
 * Reacts to the load result of a reward ad opened from the get-message popup. On success it hides
 * the spinner, restores the watch-ad text and, for a TPRewardAd, attaches a listener that credits
 * reward_count and reports the reward, then shows the ad. On failure it shows a cached native or
 * interstitial ad and credits the reward anyway. With no cached ad, it puts the popup into a
 * got-it state, toasts a hint and fires the listener's secondary action. Show and close events are
 * ignored.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads.AdCacheManager
import app.ad.callback.AdCallback
import app.report.Analytics
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.blankj.utilcode.util.ToastUtils
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPRewardAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.Logger

class MessagePopupAdListener(private val popupView: GetMessagePopupView) : AdCallback {
    override fun onAdLoaded(ad: AdObject<*>) {
        // launchWhenResumed holds the block until the popup is resumed, so views are not touched
        // and the ad is not shown while it is paused.
        popupView.lifecycleScope.launchWhenResumed {
            popupView.binding.progressBar.visibility = View.GONE
            popupView.binding.tvWatchAd.text = popupView.context.getString(R.string.tipsWatchVideoForMoreMessages)
            when (ad) {
                is TPRewardAd -> {
                    // The reward listener is set before showAd so that a reward raised during
                    // playback reaches it.
                    ad.rewardListener = object : AdObject.OnTPRewardListener {
                        override fun reward(info: ATAdInfo?) {
                            Logger.log("reward grant")
                            popupView.listener?.onOptionSelected(popupView.peekConfig().reward_count)
                            Analytics.reportThink(
                                ReportBody("ad_reward_reward",
                                    placement = "getMessagePopup",
                                    ecpm = info?.publisherRevenue?.toString(),
                                    currency = info?.currency,
                                    precisionResult = info?.ecpm?.toString(),
                                    adChannelPlacementId = info?.networkPlacementId,
                                    adBackupChannelPlacementId = info?.adsourceId
                                )
                            )
                        }
                    }
                    // The popup must be built with an Activity context, or this cast throws
                    // ClassCastException.
                    ad.showAd(popupView.context as Activity)
                }

                else -> {

                }
            }
        }
    }

    override fun onAdFailed(adError: AdError?) {
        // Plain launch, so the failure path runs at once even if the popup is not resumed.
        popupView.lifecycleScope.launch {
            // The reward ad failed to load: fall back to a cached ad if there is one
            if (AdCacheManager.hasCachedNativeOrInt()) {
                AdCacheManager.showCachedAd((popupView.context as Activity), "getMessagePopup")
                // The reward is credited one second after the cached ad is started.
                delay(1000)
                popupView.listener?.onOptionSelected(popupView.peekConfig().reward_count)
            } else {
                popupView.binding.progressBar.visibility = View.GONE
                popupView.binding.tvWatchAd.text = popupView.context.getString(R.string.gotIt)
                ToastUtils.showShort(R.string.pleaseGetEnoughMessagesToContinue)
                popupView.listener?.onSecondaryAction()
            }
        }
    }

    override fun onAdShown() {
    }

    override fun onAdClose() {
    }
}

/*
 * Chooses a native or interstitial splash ad place from a saved flag. Without a cached ad it
 * preloads one and leaves the next step to a splash callback; otherwise it moves on at once.
 */
package com.dev.toolsmeta.aichatgpt.ui

import ads.AdCacheManager
import com.blankj.utilcode.util.SPUtils
import logging.Logger
import splash.SplashInterstitialAdCallback
import splash.SplashNativeAdCallback

class SplashAdTask(private val activity: SplashActivity) {
    
    fun run() {
        // An unset key_guide defaults to false, so the native-ad place is used.
        if (!SPUtils.getInstance().getBoolean("key_guide", false)) {
            // The timer starts here even when no adNat place exists.
            activity.countDownTimer?.start()
            
            Logger.log("firstAction")
            
            val adBean = AdCacheManager.getPlaceBean("adNat")
            if (adBean != null) {
                if (!AdCacheManager.hasCachedAd(adBean)) {
                    AdCacheManager.preloadAd(adBean.adPlace, SplashNativeAdCallback(activity))
                } else {
                    activity.nextPage()
                }
            } else {
                activity.nextPage()
            }
        } else {
            val adBean = AdCacheManager.getPlaceBean("adInt")
            if (adBean != null) {
                // Here the timer starts only if an adInt place exists.
                activity.countDownTimer?.start()
                if (!AdCacheManager.hasCachedAd(adBean)) {
                    AdCacheManager.preloadAd(adBean.adPlace, SplashInterstitialAdCallback(activity))
                } else {
                    // Navigation is requested before the cached interstitial is shown.
                    activity.nextPage()
                    val cachedAd = AdCacheManager.getCachedAd(adBean.adPlace)
                    if (cachedAd != null) {
                        Logger.log("show ad !3 ")
                        cachedAd.showAd(activity)
                    }
                }
            } else {
                activity.nextPage()
            }
        }
    }
}

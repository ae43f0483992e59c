/*
 * Handles the clicks of the get-message popup, chosen by kind: 0 dismisses the popup, 1 gets a
 * rewarded ad, and any other kind forwards to the popup listener's primary action. For kind 1, a
 * cached ad is shown at once. Otherwise the network, canShowAds and the adReward place config are
 * checked in turn, and a load is started. A failed check ends in onAdFailed(null) on the
 * AdLoadCallbacks built for this popup.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.dev.toolsmeta.aichatgpt.beans.ad.RewardAd
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView
import app.context.AppHelpers
import app.ads.AdLoader
import app.adcache.AdCache
import ads.AdLoadCallbacks
import app.main.StringIds
import app.logging.Logger
import app.main.AppGlobals

class GetMessageClickListener(private val popup: GetMessagePopupView, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            0 -> {
                popup.dismiss()
            }

            1 -> {
                // Empties the label and shows the spinner while the ad is resolved. A cache hit
                // sets the label back to watch_ads.
                popup.binding.tvWatchAd.text = ""
                popup.binding.progressBar.visibility = View.VISIBLE
                // 先检查是否有缓存广告
                if (AdCache.hasCachedAd("adReward")) {
                    AdCache.getCachedAd("adReward")?.let {
                        popup.binding.progressBar.visibility = View.GONE
                        popup.binding.tvWatchAd.text = popup.context.getString(StringIds.watch_ads)

                        // Only a RewardAd is shown. It gets a RewardEarnedListener of kind 0,
                        // while RewardAdShowCoroutine uses kind 1 for an ad that was just loaded.
                        when(val ad = it){
                            is RewardAd -> {
                                ad.setOnUserEarnedRewardListener(RewardEarnedListener(popup, 0))
                                ad.showAd(popup.context as Activity)
                            }
                        }
                    }
                    // The method returns here even if getCachedAd gives null, and then no load is
                    // started.
                    return
                }

                val listener = AdLoadCallbacks(popup, 1)

                // 没有缓存，加载新广告
                val connectivityManager =
                    AppGlobals.appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val netInfo = connectivityManager?.activeNetworkInfo
                // No active network, or a network that is not connected, reports a failure at once
                // without trying a load.
                if (netInfo == null || !netInfo.isConnected) {
                    // 网络未连接，不加载广告
                    Logger.log("网络未连接，不加载广告")
                    listener.onAdFailed(null)
                    return
                }

                if (!AdCache.canShowAds()) {
                    listener.onAdFailed(null)
                    return
                }

                // 获取广告位置配置
                val adPlace = AdCache.getConfigForPlace("adReward")
                if (adPlace == null) {
                    // 广告位置为空
                    listener.onAdFailed(null)
                    Logger.log("广告位置为空")
                    return
                }

                // The cache is checked again. If an ad is present, nothing is loaded and no
                // callback fires. If the place is already loading, a failure is reported.
                if (AdCache.getCachedAd("adReward") != null) {
                    // 缓存已有广告,不预加载
                    Logger.log("缓存已有广告,不预加载 adReward")
                } else if (!adPlace.loading) {
                    try {
                        Logger.log("开始预加载广告")
                        val adLoader =
                            AdLoader(AppHelpers.app, adPlace)
                        // The callback is set before load() so the result of the load reaches this
                        // popup's AdLoadCallbacks.
                        adLoader.callback = listener
                        adLoader.load()
                    } catch (e: Exception) {
                        // An exception while building or starting the loader is only logged. No
                        // failure callback follows, so the spinner stays visible.
                        Logger.log("预加载广告报错 $e")
                    }
                } else {
                    listener.onAdFailed(null)
                    Logger.log("广告加载中")
                }
            }

            else -> {
                /**
                 * 升级按钮
                 */
                // The popup's listener (AskActivity) dismisses the quota popup before the pro
                // screen opens.
                popup.listener?.onPrimaryAction()
            }
        }
    }
}

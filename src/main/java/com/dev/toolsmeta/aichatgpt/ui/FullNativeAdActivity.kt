/*
 * Shows a cached native ad full-screen, in place of an interstitial. initData reads an "adId"
 * extra and picks the last cached ad whose placement id matches and that is still available. It
 * then paints the container with a random gradient, takes the ad out of AdCache and requests a new
 * load for its place. Next it inflates a layout chosen by mediation adapter and adStyle, binds the
 * ad and, when the place has a config, starts a countdown. The ad is kept in adObject so onDestroy
 * can destroy it.
 */
package com.dev.toolsmeta.aichatgpt.ui

import adbinder.NativeAdBinder
import app.adcache.AdCache
import app.ads.ui.ActionClickListener
import app.ads.AdConfigLoader
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import com.dev.toolsmeta.aichatgpt.beans.ad.AdvanceAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.context.AppHelpers
import java.util.Random
import kotlin.random.nextInt
import app.main.DimenRes
import app.main.DrawableRes
import app.main.LayoutIds
import app.main.ViewIdRes
import app.logging.Logger

class FullNativeAdActivity: BaseActivity<BaseViewModel>(){


    /**
     * Filled in initData from AdCache; it stays null when the intent is null, and then nothing is
     * bound.
     */
    var adObject: AdObject<*>? = null

    /**
     * Back presses are swallowed without calling super, so the screen closes only through finish()
     * calls or the listener handed to the countdown.
     */
    override fun onBackPressed() {
        // 禁用返回键
    }

    override fun getLayoutId(): Int {
        return LayoutIds.ad_native_as_interstitial_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy() on the ad that was removed from the cache when it was
        // shown.
        adObject?.destroy()
    }

    override fun initView() {
    }

    override fun initData() {
        // 从Intent中获取adId
        if (intent != null) {
            val adId = intent.getStringExtra("adId")
            // A missing or empty extra closes the screen before any view work is done.
            if (adId.isNullOrEmpty()) {
                finish()
                return
            }

            // 取最后一个匹配且可用的缓存广告
            var cachedAds = AdCache.cachedAds
            // lastOrNull picks the latest match. For example, with three cached ads for this
            // placement where only the first two are available, the second one is shown.
            adObject = cachedAds
                .filter { adId == it.adPlacementId && it.adIsAvailable() }
                .lastOrNull()
            if(adObject == null){
                finish()
                return
            }
        }
        val container = findViewById<FrameLayout>(ViewIdRes.ad_native_container)
        container?.let {
            // nextInt(5) returns 0 to 4, so each of the five gradients can be picked.
            when (Random().nextInt(5)) { // 总共5个背景选项
                0 -> it.setBackgroundResource(DrawableRes.ad_bg_gradient_blue)
                1 -> it.setBackgroundResource(DrawableRes.ad_bg_gradient_green)
                2 -> it.setBackgroundResource(DrawableRes.ad_bg_gradient_green_blue)
                3 -> it.setBackgroundResource(DrawableRes.ad_bg_gradient_light_blue)
                4 -> it.setBackgroundResource(DrawableRes.ad_bg_gradient_light_green)
            }
        }

        adObject?.apply {
            val actionClickListener: ActionClickListener = ActionClickListener(this@FullNativeAdActivity, 2)
            // The ad leaves the cache before binding, so it cannot be picked again while this
            // screen holds it.
            AdCache.removeCachedAd(this)
            // The shown ad's slot is loaded again (removeCachedAd reloads only adInt).
            AdCache.loadAdForPlace(adPlace)
            container.removeAllViews()
            container.visibility = View.VISIBLE
            val ad = this as AdvanceAd
            val adStyle = ad.adStyle
            container.removeAllViews()
            // Any exception below is printed and closes the screen, which can't be left by back.
            try {
                if (ad.adItem != null) {
                    val ad1: NativeAd = ad.adItem!!
                    val adConfigBean = AdCache.getConfigForPlace(ad.adPlace)
                    // isFb is true only when the adapter class name contains "facebook". A null
                    // responseInfo or class name gives false and selects the AdMob layouts.
                    var isFb = ad1.responseInfo?.mediationAdapterClassName?.let {
                        it.contains("facebook")
                    }?:false
                    Logger.log("ad.getAdStyle() "+ad1.responseInfo?.mediationAdapterClassName)

                    //facebook广告样式
                    val layoutId = if(isFb){
                        val percentageValue = AdConfigLoader.loadAdConfig().fbAdMidRatio
                        val generate =  kotlin.random.Random.nextInt(0..9)
                        Logger.log("isFb $isFb - 随机数: $generate - 范围值: $percentageValue")
                        val value = if(ad.adStyle == 0){
                            LayoutIds.ad_adv_full_skip_2_layout
                        }else{
                            LayoutIds.ad_adv_full_skip_layout
                        }
                        value
                    }else{
                        //admob样式
                        if (ad.adStyle == 0){
                            LayoutIds.ad_adv_full_admob_skip_left_layout
                        }else{
                            LayoutIds.ad_adv_full_admob_skip_right_layout
                        }
                    }

                    // The view is inflated against the container without being attached, so the
                    // container's layout params apply. A root that is not a NativeAdView throws
                    // into the catch below.
                    val bindView = LayoutInflater.from(AIApp.instance).inflate(layoutId, container, false) as NativeAdView
                    NativeAdBinder.bind(ad1, bindView)


                    // With no config for the place, no countdown starts. Facebook ads get the
                    // progress countdown and others get the skip countdown, and both receive the
                    // same listener.
                    if(adConfigBean != null){
                        if(isFb){
                            //Facebook渐变进度条
                            AppHelpers.startProgressCountdown(adConfigBean,bindView,actionClickListener)
                        }else{
                            //Admob进度条
                            AppHelpers.startSkipCountdown(adConfigBean,bindView,actionClickListener)
                        }
                    }


                    //随机CTA位置
                    if(isFb){
                        // nextInt(0..1) returns 0 or 1, so about half of facebook ads have their
                        // call-to-action moved.
                        val i = kotlin.random.Random.nextInt(0..1)
                        if(i == 1){
                            val button = try {
                                bindView.findViewById<TextView>(ViewIdRes.ad_native_call_to_action)
                            }catch (e:Exception){
                                null
                            }
                            try {
                                val layoutParams =  button?.layoutParams
                                // A missing button or a non-RelativeLayout parent makes this cast
                                // throw, and the catch leaves the layout unchanged. The dp_150
                                // dimension is in pixels and is truncated by toInt.
                                val layoutParams1 = layoutParams as RelativeLayout.LayoutParams
                                val bottomMargin = AIApp.instance.resources.getDimension(DimenRes.dp_150)
                                layoutParams1?.bottomMargin = bottomMargin.toInt()
                                button?.layoutParams = layoutParams1
                            }catch (_:Exception){
                            }
                        }

                    }
                    // The container is cleared again right before adding, so it holds only the
                    // bound ad view.
                    container.removeAllViews()
                    container.addView(bindView)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }

        }
    }


    companion object{
        const val defaultIndex = 0
    }




}

/*
 * Splash screen that checks purchases, then sets up identity, analytics and ad config before
 * routing onward. initData starts queryPurchases; the purchase callbacks store the result under
 * "purchase" and call start, which the started flag lets run only once. start resolves a user id
 * on the IO dispatcher, then loads the system prompt and ad config, and the ad config listener
 * calls nextPage, which opens the following screens and finishes the splash.
 */
package com.dev.toolsmeta.aichatgpt.ui

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.blankj.utilcode.util.SPUtils
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.MainActivity
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdConfigBean
import com.dev.toolsmeta.aichatgpt.databinding.ActivitySplashBinding
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import purchase.ActivityLocaleListener
import purchase.ActivityTracker
import ads.AdCacheManager
import app.advertise.AdConfig
import app.billing.BillingManager
import app.report.Analytics
import startup.AppInitializer
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class SplashActivity : BaseActivity<AIViewModel>(), ActivityLocaleListener {
    var countDownTimer: CountDownTimer? = null
    var started = false
    /**
     * Created on first access, which is inside initData's coroutine, bound to this activity and
     * its lifecycleScope.
     */
    private val viewModelLazy: BillingManager by lazy {
        BillingManager(this,lifecycleScope)
    }

    override fun onPurchaseResult(purchased: Boolean) {
        SPUtils.getInstance().put("purchase", purchased)
        Logger.log("result $purchased")
        start()
    }

    override fun onPurchaseError(errorCode: Int) {
        SPUtils.getInstance().put("purchase", false)
        // Only error code 3 goes on to start; other codes just save false and do not call start
        // here.
        if (errorCode == 3) {
            Logger.log("请联系客服！")
            start()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            viewModelLazy.queryPurchases()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId2(): Int = R.layout.activity_splash

    override fun initView() {
        ActivitySplashBinding.bind(getContentView())
        ActivityTracker.register(this)
    }

    fun nextPage() {
        countDownTimer?.cancel()
        // With key_guide unset or false the first-run path runs; nothing in this class sets it to
        // true.
        val guideCompleted = SPUtils.getInstance().getBoolean("key_guide", false)
        Logger.log("next page")
        lifecycleScope.launch {
            if (guideCompleted) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            } else {
                // Activities started later sit on top: Pro, if started, is foremost, then
                // LanguageActivity, with MainActivity underneath for back navigation.
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                startActivity(Intent(this@SplashActivity, LanguageActivity::class.java))
                if (!AdCacheManager.isPurchased()) {
                    val intent = ProActivity.Starter.start2(this@SplashActivity,true,"source_splash")

                    startActivity(intent)
                }
            }
            finish()
        }
    }

    fun start() {

        if (started) {
            return
        }
        started = true
        // The timer is 18000 ms total with 1000 ms ticks; onTick does nothing, and nextPage and
        // onDestroy both cancel it.
        countDownTimer = object : CountDownTimer(18000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                nextPage()
                Logger.log("finish loading")
            }
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The id comes from a stored key_user_id, else the advertising id, else a
                    // random UUID; for example, an empty advertising id yields a UUID that is then
                    // saved.
                    var userId = SPUtils.getInstance().getString("key_user_id")
                    if (userId.isNullOrEmpty()) {
                        val id = AdvertisingIdClient.getAdvertisingIdInfo(this@SplashActivity)
                        userId = if (id.id.isNullOrEmpty()) UUID.randomUUID().toString() else {
                            Logger.log("gaid ${id.id}")
                            id.id
                        }
                        SPUtils.getInstance().put("key_user_id", userId)
                    }
                    val t = AIApp.getInstance().thinkingAnalytics
                    t?.let {
                        it.identify(userId)
                        val deviceId = it.getDistinctId()
                        // The login id is the user id prefixed with "aichat@", so abc becomes
                        // aichat@abc, and the same string is stored under key_user_shushu_id.
                        it.login("aichat@" + userId)
                        SPUtils.getInstance().put("key_user_shushu_id", "aichat@" + userId)
                        Logger.log("id think $deviceId")
                        val eventTypes: MutableList<ThinkingAnalyticsSDK.AutoTrackEventType> = ArrayList()
                        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL)
                        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START)
                        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END)
                        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN)
                        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK)
                        // 设置 App 崩溃采集
                        eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH)
                        t.enableAutoTrack(eventTypes)
                        Analytics.setSuperProperties()
                    }

                }catch (e: Exception){
                    // Any exception in the try, including from the analytics calls, overwrites
                    // key_user_id with a fresh UUID, even one that was already stored.
                    val gaid = UUID.randomUUID().toString()
                    SPUtils.getInstance().put("key_user_id", gaid)
                }
                // This sits after the try/catch inside the IO block, so it runs whether or not the
                // id lookup failed.
                AppInitializer.init(this@SplashActivity, androidx.appcompat.graphics.drawable.a_2())
            }
            AdConfig.launch {
                AdConfig.loadSysPrompt()
            }
            val listener = object : AdConfig.AdLoadedListener {
                override fun onAdConfigLoaded(adBean: TPAdConfigBean) {
                    // Switching to Dispatchers.Main keeps nextPage, with its startActivity and
                    // finish calls, on the main thread whichever thread calls the listener.
                    lifecycleScope.launch(Dispatchers.Main) {
                        nextPage()
                    }
                }
            }
            AdConfig.launch {
                AdConfig.loadTpAdConfig(listener)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters from ActivityTracker, matching the register call in initView, and drops
        // the timer.
        ActivityTracker.listeners.remove(this)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStop() {
        super.onStop()
    }

}

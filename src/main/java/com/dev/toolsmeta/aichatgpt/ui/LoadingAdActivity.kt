/*
 * Screen that hosts ad display. Once the activity reaches STARTED, it runs ShowAdCoroutine for
 * itself, and that coroutine is suspended while the activity is below STARTED.
 */
package com.dev.toolsmeta.aichatgpt.ui

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.base.BaseActivity
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel
import com.dev.toolsmeta.aichatgpt.databinding.ActivityLoadingAdBinding
import app.task.ShowAdCoroutine
import ads.AdCacheManager

class LoadingAdActivity : BaseActivity<BaseViewModel>() {
    var countDownTimer: CountDownTimer? = null
    lateinit var binding: ActivityLoadingAdBinding
    override fun initData() {
        lifecycleScope.launchWhenStarted(ShowAdCoroutine(this, null))
    }

    override fun initView() {
        binding = ActivityLoadingAdBinding.bind(getContentView())
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_loading_ad
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any timer assigned to countDownTimer so that it cannot fire after the activity
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Each new intent delivered to the running activity asks AdCacheManager to run
        // preloadIntAd.
        AdCacheManager.preloadIntAd()
    }
}

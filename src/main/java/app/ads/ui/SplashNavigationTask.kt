package app.ads.ui

import android.content.Intent
import com.dev.toolsmeta.aichatgpt.MainActivity
import com.dev.toolsmeta.aichatgpt.ui.SplashActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import app.ads.AdConfigCoroutine
import app.ads.AdConfigLoader
import app.ads.NativeAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashNavigationTask(private val activity: SplashActivity) {
    suspend fun run() {
        // User id setup finishes on IO before any navigation or ad decision.
        withContext(Dispatchers.IO) {
            InitUserIdCoroutine(activity)
        }
        // Ad config loads in the background; the navigation below does not wait for it.
        AdConfigLoader.launch {
            AdConfigCoroutine()
        }
        // When this reads true the timer and ad are skipped entirely; a missing value counts as
        // false.
        if (com.blankj.utilcode.util.g_2.b().a("purchase", false)) {
            SplashActivity.goToNext(activity)
        } else {
            activity.timer?.start()
            // Only the watch_action entry loads a native ad; every other entry opens MainActivity
            // directly.
            if (activity.fromAction == "watch_action") {
                val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
                val adLoader = AdLoader.Builder(activity, AD_UNIT_ID)
                    .forNativeAd(SplashAdListener(activity))
                    .withAdListener(NativeAdListener())
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
        }
    }
}

package app.ads.ui

import android.content.Intent
import com.dev.toolsmeta.aichatgpt.MainActivity
import com.dev.toolsmeta.aichatgpt.ui.SplashActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import app.ads.AdConfigCoroutine
import app.ads.AdConfigLoader
import app.ads.NativeAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Launched from Java as the coroutine block: SplashActivity passes (this, null).
class SplashNavigationTask(private val activity: SplashActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // User id setup finishes on IO before any navigation or ad decision.
        withContext(Dispatchers.IO) {
            InitUserIdCoroutine(activity, null).invokeSuspend(Unit)
        }
        // Ad config loads in the background; the navigation below does not wait for it.
        AdConfigLoader.INSTANCE.launch {
            AdConfigCoroutine()
        }
        // When this reads true the timer and ad are skipped entirely; a missing value counts as
        // false.
        if (com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("purchase", false)) {
            SplashActivity.goToNext(activity)
        } else {
            activity.timer?.start()
            // Only the watch_action entry loads a native ad; every other entry goes on at once
            // (goToNext cancels the timer, so MainActivity is started only once).
            if (activity.fromAction == "watch_action") {
                val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
                val adLoader = AdLoader.Builder(activity, AD_UNIT_ID)
                    .forNativeAd(SplashAdListener(activity))
                    .withAdListener(NativeAdListener())
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                SplashActivity.goToNext(activity)
            }
        }
    }
}

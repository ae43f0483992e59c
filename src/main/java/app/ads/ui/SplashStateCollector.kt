package app.ads.ui

import com.dev.toolsmeta.aichatgpt.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Launched from Java as the coroutine block: SplashActivity passes (this, null).
class SplashStateCollector(private val activity: SplashActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Reading value creates the lazy model on first use, before purchases are queried.
        val billingManager = activity.lazyModel.value
        billingManager.queryExistingPurchases()
    }
}

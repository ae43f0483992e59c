package app.ads.ui

import com.dev.toolsmeta.aichatgpt.ui.SplashActivity

class SplashStateCollector(private val activity: SplashActivity) {
    suspend fun collect() {
        // Reading value creates the lazy model on first use, before purchases are queried.
        val billingManager = activity.lazyModel.value
        billingManager.queryExistingPurchases()
    }
}

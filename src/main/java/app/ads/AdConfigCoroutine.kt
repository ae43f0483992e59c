package app.ads

import app.adcache.AdCache
import app.logging.Logger
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Fetches the AdMob ad config and caches it as new_ad.json, which AdConfigLoader.loadAdConfig()
 * reads next; a failed request or write leaves the cached file as it was. Then preloads each ad
 * slot on the calling (main) thread, under AdCache's network, purchase and click-cap checks.
 */
suspend fun AdConfigCoroutine() {
    withContext(Dispatchers.IO) {
        runCatching {
            (AdConfigLoader.configApiLazy.value as ConfigApi).fetchAdConfig()
        }.onSuccess {
            try {
                File(AdConfigLoader.newAdJsonPath).writeText(Gson().toJson(it))
            } catch (e: Exception) {
                Logger.log("save ad config error $e")
            }
        }.onFailure {
            Logger.log("ad config request failed ${it.message}")
        }
    }
    for (place in listOf("adOpen", "adInt", "adNat", "adReward")) AdCache.loadAdForPlace(place)
}

// Launched from Java (PrefetchCoroutine) as the coroutine block: (null) continuation.
class BackgroundTask(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AdConfigCoroutine()
}

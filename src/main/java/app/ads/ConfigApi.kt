package app.ads

import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean
import retrofit2.http.GET

/**
 * The config server's AdMob ad config (the remote copy of raw/ad, cached as new_ad.json).
 */
interface ConfigApi {
    @GET("ai_chat_admob.json")
    suspend fun fetchAdConfig(): AdConfigBean
}

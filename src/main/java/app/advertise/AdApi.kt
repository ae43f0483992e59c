/*
 * Declares a suspend Retrofit call whose response is parsed into TPAdConfigBean.
 */
package app.advertise

import api.VideoService
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdConfigBean
import t5.f_2

interface AdApi : VideoService {
    @f_2("ai_chat_topon.json")
    suspend fun fetchTpAdConfig(): TPAdConfigBean
}

package api

import com.dev.toolsmeta.aichatgpt.beans.SimpleBean

import t5.f_2
import t5.y_2

interface VideoService {
    /**
     * Suspends until the response is converted into a SimpleBean.
     */
    @f_2
    suspend fun fetchVideoInfo(@y_2 query: String): SimpleBean
}

/*
 * Retrofit sends a GET to the passed URL, parsing the reply into SimpleBean.
 */
package api

import com.dev.toolsmeta.aichatgpt.beans.SimpleBean

import retrofit2.http.GET
import retrofit2.http.Url

interface VideoService {
    @GET
    suspend fun fetchVideoInfo(@Url query: String): SimpleBean
}

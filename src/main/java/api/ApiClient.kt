package api

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object {
        /**
         * SYNCHRONIZED ensures concurrent callers share one ApiClient.
         */
        val instance: ApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }

        /**
         * The server's address: system property `aichat.server`, else the address the code gives.
         * Every server URL is this address plus a path.
         */
        @JvmStatic
        fun serverUrl(path: String): String =
            System.getProperty("aichat.server", "https://saver.video/").trimEnd('/') + "/" + path
    }

    val httpClient: OkHttpClient = OkHttpClient.Builder()
        // log request and response bodies
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .connectTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl(""))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

}

/*
 * Builds objects on demand through a single Function0, where the integer kind picks the branch
 * that invoke runs. The branches return drawable id arrays, Retrofit proxies from
 * ApiClient.instance, OkHttp clients, ad place configs, adapters, a view model and the analytics
 * handle. Nothing is stored in this class, so each call builds or fetches its value again, and any
 * caching is up to whoever holds the instance.
 */
package app.main

import android.util.SparseArray
import app.ads.AdConfigLoader
import app.ads.PlatformHostnameVerifier
import app.ads.ConfigApi
import app.adrequest.AdPlaceConfig
import app.context.AppHelpers
import api.ApiClient
import api.VideoService
import okhttp3.OkHttpClient
import com.dev.toolsmeta.aichatgpt.adapter.AskAdapter
import com.dev.toolsmeta.aichatgpt.adapter.HistoryAdapter
import com.dev.toolsmeta.aichatgpt.adapter.LanguageAdapter
import com.dev.toolsmeta.aichatgpt.adapter.SyspromptAdapter
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Lazy initializers; [kind] selects the one to run.
 */
class ServiceProvider(@JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Two drawable ids, in chat then history order.
                return arrayOf(DrawableIds.ic_chat, DrawableIds.ic_history)
            }

            1 -> {
                // Creates a new ConfigApi proxy on every call from the retrofit of the shared
                // ApiClient.instance.
                return ApiClient.instance.retrofit.create(ConfigApi::class.java)
            }

            2 -> {
                val sslContext = SSLContext.getInstance("SSL")
                val random = SecureRandom()
                val trustManagers = AdConfigLoader.trustManagers
                // Passing null key managers means no client certificate is offered, and server
                // trust comes from AdConfigLoader.trustManagers.
                sslContext.init(null, trustManagers, random)

                val clientBuilder = OkHttpClient.Builder()
                val sSLSocketFactory = sslContext.socketFactory
                // The array must be non-empty with an X509TrustManager first, or this throws;
                // OkHttp is given the same trust manager that the socket factory was built from.
                val x509trustManager = trustManagers[0] as X509TrustManager
                clientBuilder.sslSocketFactory(sSLSocketFactory, x509trustManager)
                val hostnameVerifier = PlatformHostnameVerifier()
                clientBuilder.hostnameVerifier(hostnameVerifier)
                val seconds = TimeUnit.SECONDS
                // All three timeouts are 10 seconds, unlike the 120 seconds in the else branch.
                clientBuilder.connectTimeout(10L, seconds)
                clientBuilder.writeTimeout(10L, seconds)
                clientBuilder.readTimeout(10L, seconds)
                return clientBuilder.build()
            }

            3 -> {
                // Kinds 3, 4, 9, 10 and 17 all call loadAdConfig, and each invocation loads again.
                return AdConfigLoader.loadAdConfig()
            }

            4 -> {
                return AdConfigLoader.loadAdConfig()
            }

            5 -> {
                // Kinds 5 to 8 each pair a place key with a unit id string.
                return AdPlaceConfig("adOpen", """YOUR_AD_OPEN_UNIT_ID""")
            }

            6 -> {
                return AdPlaceConfig("adInt", """YOUR_AD_INTERSTITIAL_UNIT_ID""")
            }

            7 -> {
                return AdPlaceConfig("adReward", """YOUR_AD_REWARD_UNIT_ID""")
            }

            8 -> {
                return AdPlaceConfig("adNat", """YOUR_AD_NATIVE_UNIT_ID""")
            }
            9 -> {
                return AdConfigLoader.loadAdConfig()
            }

            10 -> {
                return AdConfigLoader.loadAdConfig()
            }

            11 -> {
                // Returns an empty SparseArray with an initial capacity of 1.
                return SparseArray<Any>(1)
            }
            12 -> {
                return ApiClient()
            }
            13 -> {
                return AIViewModel()
            }

            14 -> {
                return Unit
            }

            15 -> {
                return AskAdapter()
            }

            16 -> {
                return LanguageAdapter()
            }
            17 -> {
                return AdConfigLoader.loadAdConfig()
            }
            18 -> {
                return SyspromptAdapter()
            }
            19 -> {
                return HistoryAdapter()
            }

            20 -> {
                // Reads firebaseAnalytics from AppHelpers.app at call time, not when the provider
                // is created.
                return AppHelpers.app.firebaseAnalytics
            }

            21 -> {
                return ApiClient.instance.retrofit.create(VideoService::class.java)
            }

            else -> {
                // Any kind outside 0 to 21, for example 22 or -1, builds a client with 120-second
                // connect, read and write timeouts.
                val clientBuilder = OkHttpClient().newBuilder()
                val readTimeoutSeconds = 120L
                val seconds = TimeUnit.SECONDS
                clientBuilder.connectTimeout(readTimeoutSeconds, seconds)
                clientBuilder.readTimeout(readTimeoutSeconds, seconds)
                clientBuilder.writeTimeout(readTimeoutSeconds, seconds)
                return clientBuilder.build()
            }
        }
    }
}

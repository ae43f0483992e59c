package app.main

import android.util.SparseArray
import app.ads.AdConfigLoader
import app.ads.AllowAllHostnameVerifier
import app.ads.ConfigApi
import app.adunit.AdRequest2
import app.context.AppHelpers
import app.network.ApiClient
import app.network.ApiService
import b4.d0_2
import b4.e0_2
import app.util.thread.b_2
import com.airbnb.lottie.y_2
import com.dev.toolsmeta.aichatgpt.adapter.AskAdapter
import com.dev.toolsmeta.aichatgpt.adapter.HistoryAdapter
import com.dev.toolsmeta.aichatgpt.adapter.LanguageAdapter
import com.dev.toolsmeta.aichatgpt.adapter.SyspromptAdapter
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel
import j4.l_2
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * Lazy initializers; [currentToken] selects the one to run.
 */
class ServiceProvider(@JvmField val currentToken: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (currentToken) {
            0 -> {
                return arrayOf(DrawableIds.ic_chat, DrawableIds.ic_history)
            }

            1 -> {
                y_2.a(ApiClient.instance.retrofit!!.b(ConfigApi::class.java))
                return null
            }

            2 -> {
                val sslContext = SSLContext.getInstance("SSL")
                val random = SecureRandom()
                val trustManagers = AdConfigLoader.trustManagers
                sslContext.init(null, trustManagers, random)

                val clientBuilder = d0_2()
                val sSLSocketFactory = sslContext.socketFactory
                val x509trustManager = trustManagers[0] as X509TrustManager
                // A changed socket factory or trust manager invalidates the cached route data
                if (sSLSocketFactory != clientBuilder.p || x509trustManager != clientBuilder.q) {
                    clientBuilder.C = null
                }
                clientBuilder.p = sSLSocketFactory
                clientBuilder.v = l_2.a_2.b(x509trustManager)
                clientBuilder.q = x509trustManager
                val hostnameVerifier = AllowAllHostnameVerifier()
                if (hostnameVerifier != clientBuilder.t) {
                    clientBuilder.C = null
                }
                clientBuilder.t = hostnameVerifier
                val seconds = TimeUnit.SECONDS
                clientBuilder.x = b_2.b(10L, seconds)
                clientBuilder.z = b_2.b(10L, seconds)
                clientBuilder.y = b_2.b(10L, seconds)
                return e0_2(clientBuilder)
            }

            3 -> {
                return AdConfigLoader.loadAdConfig()
            }

            4 -> {
                return AdConfigLoader.loadAdConfig()
            }

            5 -> {
                return AdRequest2("adOpen", """YOUR_AD_OPEN_UNIT_ID""")
            }

            6 -> {
                return AdRequest2("adInt", """YOUR_AD_INTERSTITIAL_UNIT_ID""")
            }

            7 -> {
                return AdRequest2("adReward", """YOUR_AD_REWARD_UNIT_ID""")
            }

            8 -> {
                return AdRequest2("adNat", """YOUR_AD_NATIVE_UNIT_ID""")
            }
            9 -> {
                return AdConfigLoader.loadAdConfig()
            }

            10 -> {
                return AdConfigLoader.loadAdConfig()
            }

            11 -> {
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
                return AppHelpers.getApp().firebaseAnalytics
            }

            21 -> {
                val service = ApiClient.instance.retrofit!!.b(ApiService::class.java)
                return service
            }

            else -> {
                val clientBuilder = d0_2(e0_2())
                val readTimeoutSeconds = 120L
                val seconds = TimeUnit.SECONDS
                clientBuilder.x = b_2.b(readTimeoutSeconds, seconds)
                clientBuilder.y = b_2.b(readTimeoutSeconds, seconds)
                clientBuilder.z = b_2.b(readTimeoutSeconds, seconds)
                return e0_2(clientBuilder)
            }
        }
    }
}

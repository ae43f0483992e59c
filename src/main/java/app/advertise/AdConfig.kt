/*
 * Provides the app's ad configuration, preferring a copy fetched from the server and falling back
 * to JSON stored on the device. getAdBean requests TPAdConfigBean through the Retrofit AdApi,
 * writes it as JSON to tp_ad.json in the external files directory and hands it to the listener.
 * When the request fails, loadTpAdConfig reads that file instead, or the bundled raw resource when
 * the file is missing, empty or unparsable, so a successful fetch decides what later fallbacks
 * return. Work runs in this object's own scope and switches to Dispatchers.IO.
 */
package app.advertise

import api.ApiClient
import app.report.FileUtils
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdConfigBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.logi
import okhttp3.OkHttpClient
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext

object AdConfig : CoroutineScope {

    /**
     * Created on first use, so ApiClient's retrofit must be set before getAdBean or sysprompt
     * runs; the !! throws otherwise.
     */
    private val apiClientLazy: Lazy<AdApi> = lazy {
        return@lazy ApiClient.instance.retrofit!!.create(AdApi::class.java)
    }
    private val ioContext = q.b_2.a()

    /**
     * All three paths are built when the object first initializes, so AIApp.instance must already
     * exist by then.
     */
    private val adJsonPath = "${AIApp.instance.getExternalFilesDir(null)}${File.separator}ad.json"

    private val simpleJsonPath = "${AIApp.instance.getExternalFilesDir(null)}${File.separator}simple.json"

    /**
     * Overwritten by getAdBean after each successful fetch and read by loadTpAdConfig as its first
     * choice.
     */
    private val tpAdJsonPath =
        "${AIApp.instance.getExternalFilesDir(null)}${File.separator}tp_ad.json"

    private val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(null as KeyStore?)
        }.trustManagers

    private val okHttpClient by lazy {
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, trustManagers, SecureRandom())
        }
        val trustManager = trustManagers[0] as X509TrustManager
        OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(HostnameVerifierImpl())
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .build()
    }

    private val adConfig by lazy {
        loadAdConfig()
    }

    /**
     * Each launch starts from Dispatchers.Main combined with ioContext; the launched bodies then
     * switch to Dispatchers.IO, keeping network and file work off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + ioContext


    private fun loadAdConfig() : AdConfigBean {
        val file = File(adJsonPath)
        // 加载raw中的json文件
        val inputStream: InputStream = AIApp.instance.resources.openRawResource(R.raw.ad)
        val json = StringBuilder()
        try {
            val reader = BufferedReader(
                InputStreamReader(inputStream, "UTF-8")
            )
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                json.append(line)
            }
            reader.close()
            inputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 解析json文件并使用ad对象
        val jsonStr = json.toString();

        return try{
            if(file.exists()){
                val readFile = FileUtils.readFile(adJsonPath)
                if(readFile.isNullOrEmpty()){
                    Gson().fromJson(jsonStr, AdConfigBean::class.java)
                }else{
                    Gson().fromJson(readFile, AdConfigBean::class.java)
                }
            }else {
                FileUtils.writeFile(File(adJsonPath), jsonStr)
                Gson().fromJson(jsonStr, AdConfigBean::class.java)
            }
        }catch (e:Exception){
            Gson().fromJson(jsonStr, AdConfigBean::class.java)
        }
    }

    /**
     * Returns the bundled tp_ad JSON unless tp_ad.json holds a non-empty copy. Example: file
     * missing, so the bundled text is written to it and parsed; file present but empty, so the
     * bundled text is parsed and the file is left untouched.
     */
    private fun loadTpAdConfig() : TPAdConfigBean {
        val file = File(tpAdJsonPath)
        // 加载raw中的json文件
        val inputStream: InputStream = AIApp.instance.resources.openRawResource(R.raw.tp_ad)
        val json = StringBuilder()
        try {
            val reader = BufferedReader(
                InputStreamReader(inputStream, "UTF-8")
            )
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                // Lines are appended without separators, so the JSON ends up on one line; a read
                // error leaves only what was read so far.
                json.append(line)
            }
            reader.close()
            inputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 解析json文件并使用ad对象
        val jsonStr = json.toString();

        // Any exception while reading, writing or parsing the cached file falls back to the
        // bundled text; the parse in the catch is not itself guarded, so a bad bundled resource
        // throws to the caller.
        return try{
            if(file.exists()){
                val readFile = FileUtils.readFile(tpAdJsonPath)
                if(readFile.isNullOrEmpty()){
                    Gson().fromJson(jsonStr, TPAdConfigBean::class.java)
                }else{
                    Gson().fromJson(readFile, TPAdConfigBean::class.java)
                }
            }else {
                FileUtils.writeFile(File(tpAdJsonPath), jsonStr)
                Gson().fromJson(jsonStr, TPAdConfigBean::class.java)
            }
        }catch (e:Exception){
            Gson().fromJson(jsonStr, TPAdConfigBean::class.java)
        }
    }

    /**
     * The listener is called on the IO dispatcher, not the main thread, so UI callers must switch
     * threads themselves.
     */
    fun getAdBean(listener: AdLoadedListener?) {
        launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    apiClientLazy.value.fetchTpAdConfig()
                }.onSuccess {
                    val json = Gson().toJson(it)
                    try {
                        logi("saveAd $json")
                        // A failed write is only logged; the listener still receives the fetched
                        // bean.
                        FileUtils.writeFile(File(tpAdJsonPath), json)
                    } catch (e: Exception) {
                        logi("error $e")
                    }
                    listener?.onAdConfigLoaded(it)
                }.onFailure {
                    logi("请求失败 ${it.message}")
                    // This fallback may return an earlier fetched config, since successful fetches
                    // overwrite tp_ad.json.
                    listener?.onAdConfigLoaded(loadTpAdConfig())
                }
            }
        }
    }

    /**
     * Receives either the freshly fetched config or the local fallback from getAdBean.
     */
    interface AdLoadedListener {
        fun onAdConfigLoaded(adConfig: TPAdConfigBean?)
    }

    /**
     * Fetches from a fixed address through fetchVideoInfo and stores the Gson-serialized result in
     * simple.json; write errors are swallowed, request errors only logged, and nothing reaches the
     * caller.
     */
    fun sysprompt() {

        launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    val url = "https://service.example/sysprompt";
                    val data = apiClientLazy.value.fetchVideoInfo(url)
                    data
                }.onSuccess {
                    val json = Gson().toJson(it)
                    try {
                        FileUtils.writeFile(File(simpleJsonPath), json)
                    } catch (e: Exception) {
                    }
                }.onFailure {
                    logi("请求失败 ${it.message}")
                }
            }
        }

    }

}

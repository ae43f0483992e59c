/*
 * Keeps a shared list of loaded ad objects and decides when to load, reuse or show them for four
 * placements: open, interstitial, reward and native. Each placement bean is built lazily from one
 * config object and is found by its place name through getPlaceBean. Load requests go through
 * connectivity and isAdAllowed checks, then through cache checks, before loadAd builds a
 * NativeAdLoader, starts the type-specific ad with a forwarder callback and starts a timeout
 * timer. showCachedAd prefers a cached native ad over an interstitial and asks for a refill after
 * each decision. All lookups scan cacheAdsList and match on adPlace plus adIsAvailable.
 */
package ads

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import app.ad.callback.AdCallback
import app.ad.loader.CacheAdLoader
import app.ad.loader.NativeAdFallbackForwarder
import app.ad.loader.NativeAdForwarder
import app.ad.loader.NativeAdLoader
import app.ad.loader.NativeAdPreloadForwarder
import app.ad.loader.NativeAdTimeoutTimer
import app.advertise.AdConfig
import app.log.Logger.logd
import com.anythink.core.api.AdError
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.g_2
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdConfigBean
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdPlaceBean
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPIntAd
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPOpenAd
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPRewardAd
import java.util.Calendar

object AdCacheManager {

    /**
     * Built once, on first access, by AdConfig.loadTpAdConfig(); every placement bean below reads
     * from this same instance.
     */
    val adConfig: TPAdConfigBean by lazy {
       AdConfig.loadTpAdConfig()
    }

    /**
     * Null when the config has no adOpen entry; the name "adOpen" is the key that getPlaceBean and
     * the cache scans compare against.
     */
    val openPlace : TPAdPlaceBean? by lazy {
        adConfig.adOpen?.let { TPAdPlaceBean("adOpen",it) }
    }
    val intPlace : TPAdPlaceBean? by lazy {
        adConfig.adInt?.let { TPAdPlaceBean("adInt",it) }
    }
    val rewardPlace : TPAdPlaceBean? by lazy {
        adConfig.adReward?.let { TPAdPlaceBean("adReward",it) }

    }
    val nativePlace : TPAdPlaceBean? by lazy {
        adConfig.adNat?.let { TPAdPlaceBean("adNat",it) }

    }
    /**
     * Shared by every lookup; a scan keeps the last entry that matches the place and is available,
     * so order decides which ad is returned.
     */
    val cacheAdsList  = ArrayList<AdObject<*>>() // 缓存广告的列表
    val adRewards = mutableMapOf<String, Any>()
    var isPaused: Boolean = false
    /**
     * Worked out once, when the object is first initialised; nothing here recomputes it after a
     * later purchase.
     */
    var userType: String = if(isPurchased()) "pro" else "free"
    /**
     * While true, hasCachedNativeOrInt reports false whatever the list holds.
     */
    var isVs: Boolean = false
    var isReady: Boolean = false



    /**
     * Returns false for purchasers and for users who reached five recorded clicks today; on any
     * other day it first clears the click record.
     */
    fun isAdAllowed(): Boolean {
        if(isPurchased()) return false
        // A NullPointerException on the read counts as zero clicks.
        val adClickTimes = try {
            g_2.b().d("key_ad_click", 0)
        } catch (e: NullPointerException) {
            0
        }
        val adClickSaveTime = try {
            g_2.b().d("key_today", -1)
        } catch (e: NullPointerException) {
            0
        }
        // Day of the year runs from 1 to 366, so a value saved on the same date last year would
        // also compare equal.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // 限制用户点广告次数
        if (adClickSaveTime != 0 && adClickSaveTime == today) {
            // Example: a stored day of 120, today 120 and 5 clicks gives false; with 4 clicks ads
            // stay allowed.
            if (adClickTimes >= 5) {
                return false
            }
        } else {
            // Stored day differs or is 0, so the click count is dropped and false is written under
            // key_rate_us.
            g_2.b().a.edit().remove("key_ad_click").apply()
            g_2.b().h("key_rate_us", false)
        }
        return true
    }
    /**
     * Only availability matters here; which matching entry ends up in adObject has no effect on
     * the result.
     */
    fun hasCachedAd(bean: TPAdPlaceBean): Boolean {
        var adObject: AdObject<*>? = null
        for (i in cacheAdsList) {
            if (i.adIsAvailable() && (bean.adPlace == i.adPlace)) {
                adObject = i
            }
        }
        logd("检查是否有缓存广告 " + bean.adPlace + " " + (adObject != null))

        return adObject != null
    }

    /**
     * 根据广告位检查是否有本地缓存的广告
     */
    fun hasCachedAdForPlace(adPlace: String): Boolean {
        var adObject: AdObject<*>? = null
        for (i in cacheAdsList) {
            if (i.adIsAvailable() && (adPlace == i.adPlace)) {
                adObject = i
            }
        }
        logd("检查是否有缓存广告 " + adPlace + " " + (adObject != null))

        return adObject != null
    }
    /**
     * True when an available entry exists for either the interstitial or the native place; a null
     * place bean matches nothing, since its name comparison yields null.
     */
    fun hasCachedNativeOrInt(): Boolean {
        logd("isVS $isVs")
        if(isVs){
            return false
        }
        var adObject: AdObject<*>? = null
        for (i in cacheAdsList) {
            if (i.adIsAvailable() && (intPlace?.adPlace == i.adPlace)) {
                adObject = i
            }
        }
        var adObject1: AdObject<*>? = null
        for (i in cacheAdsList) {
            if (i.adIsAvailable() && (nativePlace?.adPlace == i.adPlace)) {
                adObject1 = i
            }
        }
        logd("检查是否有缓存广告 checkNativeOrIntIdInCache  adObject $adObject ${adObject != null} - adObject1 $adObject1 ${adObject1 != null}")
        return adObject != null || adObject1 != null
    }

    /**
     * Unknown names return null before scanning, because the place must first resolve through
     * getPlaceBean; the entry stays in the list after it is returned.
     */
    fun getCachedAd(adPlace: String): AdObject<*>? {
        var adObject: AdObject<*>? = null
        getPlaceBean(adPlace)?.let { tpAdPlaceBean ->
            for (i in cacheAdsList) {
                // Entries with an empty adPlace are skipped, so they can never be returned.
                if (null != i) {
                    if (!TextUtils.isEmpty(i.adPlace)) {
                        if (i.adPlace == tpAdPlaceBean.adPlace) {
                            if (i.adIsAvailable()) {
                                adObject = i
                            }
                        }
                    }
                }
            }
        }

        return adObject
    }


    /**
     * Any exception thrown while a lazy placement bean initialises is swallowed here, and the
     * caller gets null as if the name were unknown.
     */
    fun getPlaceBean(adPlace: String): TPAdPlaceBean? {
        try {
            return when (adPlace) {
                "adInt" -> intPlace
                "adOpen" -> openPlace
                "adReward" -> rewardPlace
                "adNat" -> nativePlace
                else -> null
            }
        }catch (e : Exception){

        }
        return null
    }


    /**
     * Reads the "purchase" flag through g_2 with false as the default.
     */
    fun isPurchased(): Boolean {
        return g_2.b().a("purchase", false)
    }

    /**
     * Unlike loadAdForPlace, this skips the place-name cache check and relies on loadAd's own
     * hasCachedAd check.
     */
    fun preloadIntAd() {
        // "connectivity" is the ConnectivityManager service name; a null manager or a missing
        // active network stops the load.
        val connectivityManager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
        val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            logd("网络未连接，不加载广告")
            return
        }
        // 检查是否允许点击广告
        if (!isAdAllowed()) {
            return
        }
        //移除加载失败的广告
        removeFailedAds()
        getPlaceBean("adInt")?.let {
            loadAd(it)
        }

    }
    /**
     * The cheapest checks come first; failed entries are purged only once a real load is about to
     * start.
     */
    fun loadAdForPlace(adPlace: String) {
        val connectivityManager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
        val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            logd("网络未连接，不加载广告")
            return
        }
        // 检查是否允许点击广告
        if (!isAdAllowed()) {
            return
        }
        if (hasCachedAdForPlace(adPlace)) {
            //缓存已有广告
            return
        }
        //移除加载失败的广告
        removeFailedAds()
        getPlaceBean(adPlace)?.let {
            loadAd(it)
        }
    }

    /**
     * Does nothing if an available ad is cached, the place is already loading, the place ID is
     * empty or the user has purchased.
     */
    fun loadAd(placeBean: TPAdPlaceBean) {
        if (hasCachedAd(placeBean)) {
            //缓存已有广告
            return
        }
        if (placeBean.isLoading) {
            logd("加载广告 有正在加载中的广告... adPlace ${placeBean.adPlace}")
            return
        }
        logd("加载广告 开始顺序加载广告... adPlace ${placeBean.adPlace}")
        // A fresh loader per call; its callback only logs, so the result itself reaches the cache
        // through the forwarders and the loader.
        val mNativeAdLoader = NativeAdLoader(AIApp.instance, placeBean)
        mNativeAdLoader.callback = object : AdCallback {
            override fun onAdLoaded(ad: AdObject<*>) {
                logd("加载广告 加载成功... adPlace ${placeBean.adPlace} ${ad.adPlacementId}")
            }

            override fun onAdFailed(adError: AdError?) {
                logd("加载广告 加载失败... adPlace ${placeBean.adPlace} ${adError?.code}")
            }

            override fun onAdShown() {

            }

            override fun onAdClose() {
            }

        }

        if (placeBean.adPlaceId.isNotEmpty()) {
            if (!isPurchased()) {
                // Set before the request starts, so a second call for this place returns at the
                // isLoading guard until the flag is cleared.
                placeBean.isLoading = true

                // Native places go straight to the loader; interstitial, open and reward each wrap
                // the same loader in a different forwarder, and any other place name starts no
                // request.
                if ("adNat" == placeBean.adPlace) {
                    mNativeAdLoader.loadNativeAd(placeBean)
                } else if ("adNat2Int" == placeBean.adPlace) {
                    mNativeAdLoader.loadNativeAd(placeBean)
                } else if ("adInt" == placeBean.adPlace) {
                    with(TPIntAd()) {
                        adPlacementId = placeBean.adPlaceId
                        adPlace = placeBean.adPlace
                        adCallback = NativeAdForwarder(mNativeAdLoader)
                        loadAd()
                    }
                } else if ("adOpen" == placeBean.adPlace) {
                    with(TPOpenAd()) {
                        adPlacementId = placeBean.adPlaceId
                        adPlace = placeBean.adPlace
                        adCallback = NativeAdFallbackForwarder(mNativeAdLoader)
                        loadAd()
                    }
                } else if ("adReward" == placeBean.adPlace) {
                    with(TPRewardAd()) {
                        adPlacementId = placeBean.adPlaceId
                        adPlace = placeBean.adPlace
                        adCallback = NativeAdPreloadForwarder(mNativeAdLoader)
                        loadAd()
                    }
                }
                // The timer is replaced only after the request is issued, and it runs even when no
                // branch above matched the place name.
                mNativeAdLoader.timeoutTimer?.cancel()
                mNativeAdLoader.timeoutTimer = null
                val nativeAdTimeoutTimer = NativeAdTimeoutTimer(mNativeAdLoader)
                mNativeAdLoader.timeoutTimer = nativeAdTimeoutTimer
                nativeAdTimeoutTimer.start()
            }
        }
    }

    /**
     * Example with both places set, no native cached and an interstitial cached: a native load is
     * requested, the interstitial is shown with this source, and another interstitial load is
     * requested.
     */
    fun showCachedAd(activity: Activity, source: String?) {
        if (nativePlace != null) {
            // 是否存在缓存的native广告
            if (!hasCachedAdForPlace(nativePlace!!.adPlace)) {
                loadAdForPlace(nativePlace!!.adPlace)
                if (intPlace != null) {
                    //  是否存在缓存的inter广告
                    if (!hasCachedAdForPlace(intPlace!!.adPlace)) {
                        loadAdForPlace(intPlace!!.adPlace)
                    } else {
                        getCachedAd(intPlace!!.adPlace)?.let {
                            it.source = source
                            it.showAd(activity)
                            loadAdForPlace(intPlace!!.adPlace)
                        }?:run {
                            loadAdForPlace(intPlace!!.adPlace)
                        }
                    }
                }
            } else {
                // The has-check and getCachedAd scan with the same rules, so the run branch only
                // fires if availability changes between the two calls.
                getCachedAd(nativePlace!!.adPlace)?.let {
                    it.source = source
                    it.showAd(activity)
                    loadAdForPlace(nativePlace!!.adPlace)
                }?:run {
                    loadAdForPlace(nativePlace!!.adPlace)
                }
            }
        } else if (intPlace != null) {
            //  是否存在缓存的inter广告
            if (!hasCachedAdForPlace(intPlace!!.adPlace)) {
                loadAdForPlace(intPlace!!.adPlace)
                if (nativePlace != null) {
                    // 是否存在缓存的native广告
                    if (!hasCachedAdForPlace(nativePlace!!.adPlace)) {
                        loadAdForPlace(nativePlace!!.adPlace)
                    } else {
                        getCachedAd(nativePlace!!.adPlace)?.let {
                            it.source = source
                            it.showAd(activity)
                            loadAdForPlace(nativePlace!!.adPlace)
                        }?:run {
                            loadAdForPlace(nativePlace!!.adPlace)
                        }
                    }
                }
            } else {
                getCachedAd(intPlace!!.adPlace)?.let {
                    it.source = source
                    it.showAd(activity)
                    loadAdForPlace(intPlace!!.adPlace)
                }?:run {
                    loadAdForPlace(intPlace!!.adPlace)
                }
            }
        }
    }

    /**
     * 移除缓存
     */
    fun removeCachedAd(adObject: AdObject<*>) {
        // indexOf matches by equals, so the exact object is removed only when it is still listed;
        // when it is absent, nothing below runs.
        val index = cacheAdsList.indexOf(adObject)
        if (index != -1) {
            cacheAdsList.removeAt(index)
            // An interstitial refill is requested after every removal, whatever the place of the
            // ad that was removed.
            preloadIntAd()
            // adInt
            logd("当前缓存广告: adInt " + cacheAdsList.filter { it.adPlace == "adInt" }.size)
            // adReward
            logd("当前缓存广告: adReward " + cacheAdsList.filter { it.adPlace == "adReward" }.size)
            // adNative
            logd("当前缓存广告: adNative " + cacheAdsList.filter { it.adPlace == "adNat" }.size)
        }
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while scanning the
     * list.
     */
    fun removeFailedAds() {
        val iterator = cacheAdsList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isLoadFailed) {
                iterator.remove()
            }
        }
    }

    /**
     * 预加载广告
     */
    fun preloadAd(adPlace: String, callback : AdCallback) {
        // Gives an immediate onAdFailed(null) when there is no network, ads are not allowed, the
        // place is unknown or a load is already running; a cached ad is handed straight to
        // onAdLoaded.
        val connectivityManager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
        val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            logd("网络未连接，不加载广告")
            callback.onAdFailed(null)
            return
        }
        // 检查是否允许点击广告
        if (!isAdAllowed()) {
            logd("不舒服加载广告条件")
            callback.onAdFailed(null)
            return
        }
        getPlaceBean(adPlace)?.let {
            val cachedAd = getCachedAd(adPlace)
            if(cachedAd != null){
                logd("缓存已有广告,不预加载 $adPlace")
                callback.onAdLoaded(cachedAd)
            }else if(!it.isLoading){
                try{
                    logd("开始预加载广告")
                    // The caller's callback is attached directly, unlike loadAd; if constructing
                    // or starting the loader throws, the error is only logged and the callback is
                    // not called.
                    val mNativeAdLoader = CacheAdLoader(AIApp.instance, it)
                    mNativeAdLoader.callback = callback
                    mNativeAdLoader.loadAd()
                }catch (e : Exception){
                    logd("预加载广告报错 $e")
                }
            }else{
                callback.onAdFailed(null)
                logd("广告加载中")
            }
        }?:run {
            callback.onAdFailed(null)
            logd("广告位置为空")
        }
    }


}

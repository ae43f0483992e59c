/*
 * Keeps a shared static list of loaded ad objects and decides when to load or show them. Place
 * configurations are looked up by name through lazily built configs. Loads go through loadIntAd or
 * loadAdForPlace, which check connectivity, the daily click limit and purchase state, prune failed
 * entries and then call loadAd. loadAd skips places that already have an available ad or a load in
 * progress. showAd picks a cached native or interstitial ad, shows it and at once requests a
 * replacement for that place.
 */
package app.adcache;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AIApp;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.beans.ad.IntAd;
import com.dev.toolsmeta.aichatgpt.beans.ad.OpenAd;
import com.dev.toolsmeta.aichatgpt.beans.ad.RewardAd;

import app.ads.AdCallbackWrapper;
import app.ads.IntAdLoadCallback;
import app.ads.AdLoader;
import app.ads.TimeoutTimer;
import app.context.AppHelpers;
import app.report.AppBootstrap;

import ads.AdLoadCallbacks;
import app.adrequest.AdPlaceConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.main.ServiceProvider;
import app.logging.Logger;
import app.main.AppGlobals;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdCache {
    public static boolean showingAd;
    public static boolean adLoading;
    /**
     * Shared cache scanned by every lookup here; hasCachedAd, hasCachedIntOrNative, getCachedAd
     * and loadAd only count entries whose adIsAvailable is true, and removeFailedAds and
     * removeCachedAd are the removal paths in this class.
     */
    public static final ArrayList<AdObject> cachedAds = new ArrayList<>();
    public static final Lazy openAdLazy;
    public static final Lazy intAdLazy;
    public static final Lazy rewardAdLazy;
    public static final Lazy nativeAdLazy;

    static {
        new LinkedHashMap<>();
        LazyKt.lazy(new ServiceProvider(4));
        // Each config is created on its first getValue call and then reused; getConfigForPlace
        // catches any exception thrown during that creation and reports null.
        openAdLazy = LazyKt.lazy(new ServiceProvider(5));
        intAdLazy = LazyKt.lazy(new ServiceProvider(6));
        rewardAdLazy = LazyKt.lazy(new ServiceProvider(7));
        nativeAdLazy = LazyKt.lazy(new ServiceProvider(8));
    }

    /**
     * Purchased means no ads. Otherwise up to 5 recorded clicks on the same day still allow ads; a
     * new day clears the click count, sets key_rate_us false, saves the day as key_today and allows
     * ads.
     */
    public static boolean canShowAds() {
        if (isPurchased()) {
            return false;
        }
        AppBootstrap.INSTANCE.getClass();
        int clickCount = 0;
        // A NullPointerException from the preferences leaves the count at 0; the day read below
        // falls back the same way, and a day of 0 then forces the new-day branch.
        try {
            clickCount = SPUtils.getInstance().getInt("key_ad_click", 0);
        } catch (NullPointerException unused) {
        }
        int savedDay = 0;
        try {
            savedDay = SPUtils.getInstance().getInt("key_today", -1);
        } catch (NullPointerException unused2) {
        }
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR starts at 1, so neither 0 nor the -1 default can match. Example: saved 40
        // and today 40 with 4 clicks gives true, with 5 clicks false; saved 40 and today 41 takes
        // the reset below. Only the day of year is stored, so the same day number in a later year
        // also counts as the same day.
        boolean sameDay = savedDay != 0 && savedDay == today;
        if (sameDay) {
            if (clickCount >= 5) {
                return false;
            }
            return true;
        }
        AppBootstrap.INSTANCE.getClass();
        // The click count is cleared before the new day is written, so the next call on this day
        // starts again from 0 clicks.
        SPUtils.getInstance().remove("key_ad_click");
        SPUtils.getInstance().put("key_rate_us", false);
        // The new day is saved, so the clicks counted from now on are compared against it.
        SPUtils.getInstance().put("key_today", today);
        return true;
    }

    /**
     * True when some cached ad is available and passes Intrinsics.areEqual against adPlace.
     */
    public static boolean hasCachedAd(String adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        Iterator it = cachedAds.iterator();
        AdObject found;
        // The do-while stops at the first available ad whose place matches; when the iterator runs
        // out, found becomes null, so an empty list gives false.
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = (AdObject) it.next();
        } while (!(found.adIsAvailable() && Intrinsics.areEqual(adPlace, found.getAdPlace())));
        Logger.log("检查是否有缓存广告 " + adPlace + ' ' + (found != null));
        return found != null;
    }

    /**
     * Scans the cache twice, once for the interstitial config's place and once for the native
     * config's, and returns true if either scan found an available ad. When a config is null its
     * place is taken as null, so only an available ad with a null place would match.
     */
    public static boolean hasCachedIntOrNative() {
        Logger.log("isVS false");
        ArrayList ads = cachedAds;
        AdObject intAd = null;
        Iterator it = ads.iterator();
        while (it.hasNext()) {
            AdObject adObject = (AdObject) it.next();
            if (adObject.adIsAvailable()) {
                AdPlaceConfig intConfig = getIntConfig();
                if (Intrinsics.areEqual(intConfig != null ? intConfig.place : null, adObject.getAdPlace())) {
                    intAd = adObject;
                    break;
                }
            }
        }
        AdObject nativeAd = null;
        for (Object item : ads) {
            AdObject adObject = (AdObject) item;
            if (adObject.adIsAvailable()) {
                AdPlaceConfig nativeConfig = getNativeConfig();
                if (Intrinsics.areEqual(nativeConfig != null ? nativeConfig.place : null, adObject.getAdPlace())) {
                    nativeAd = adObject;
                    break;
                }
            }
        }
        Logger.log("检查是否有缓存广告 checkNativeOrIntIdInCache  adObject " + intAd + ' ' + (intAd != null) + " - adObject1 " + nativeAd + ' ' + (nativeAd != null));
        return intAd == null && nativeAd == null ? false : true;
    }

    /**
     * Looks up the config first, so only names getConfigForPlace knows can return anything. The
     * scan does not stop on a match, so with two available ads for the place the later one in the
     * list is returned. Entries with an empty place are skipped.
     */
    public static AdObject getCachedAd(String adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        AdPlaceConfig configForPlace = getConfigForPlace(adPlace);
        AdObject found = null;
        if (configForPlace != null) {
            Iterator it = cachedAds.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                AdObject adObject = (AdObject) it.next();
                String place = adObject.getAdPlace();
                String configPlace = configForPlace.place;
                Logger.log("getCacheAdByComplement " + place + " - " + configPlace + " - " + adObject.adIsAvailable());
                if (!TextUtils.isEmpty(adObject.getAdPlace()) && Intrinsics.areEqual(adObject.getAdPlace(), configPlace) && adObject.adIsAvailable()) {
                    found = adObject;
                }
            }
        }
        return found;
    }

    public static AdPlaceConfig getIntConfig() {
        return (AdPlaceConfig) intAdLazy.getValue();
    }

    public static AdPlaceConfig getNativeConfig() {
        return (AdPlaceConfig) nativeAdLazy.getValue();
    }

    /**
     * Maps adOpen, adInt, adNat and adReward to their configs; any other name, adNat2Int included,
     * gives null, as does an exception while a config is being built.
     */
    public static AdPlaceConfig getConfigForPlace(String adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        try {
            return Intrinsics.areEqual(adPlace, "adOpen") ? (AdPlaceConfig) openAdLazy.getValue() : Intrinsics.areEqual(adPlace, "adInt") ? getIntConfig() : Intrinsics.areEqual(adPlace, "adNat") ? getNativeConfig() : Intrinsics.areEqual(adPlace, "adReward") ? (AdPlaceConfig) rewardAdLazy.getValue() : null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Absent flag means not purchased.
     */
    public static boolean isPurchased() {
        return SPUtils.getInstance().getBoolean("purchase", false);
    }

    /**
     * Same gate as loadAdForPlace, fixed to the adInt place: going offline, ads not allowed or no
     * config each end the call without a load.
     */
    public static void loadIntAd() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppGlobals.appContext
                .getSystemService("connectivity");
        NetworkInfo networkInfo;
        if (connectivityManager == null) {
            networkInfo = null;
        } else {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // A missing ConnectivityManager or no active network counts as offline.
        if (!(networkInfo != null && networkInfo.isConnected())) {
            Logger.log("网络未连接，不加载广告");
            return;
        }
        if (!canShowAds()) {
            return;
        }
        // Failed entries are dropped before the availability check in loadAd, so they do not stay
        // in the list next to the new load.
        removeFailedAds();
        AdPlaceConfig configForPlace = getConfigForPlace("adInt");
        if (configForPlace != null) {
            loadAd(configForPlace);
        }
    }

    /**
     * General form of loadIntAd for any place name; names that getConfigForPlace does not resolve
     * end after the pruning step without a load.
     */
    public static void loadAdForPlace(String adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        ConnectivityManager connectivityManager = (ConnectivityManager) AppGlobals.appContext
                .getSystemService("connectivity");
        NetworkInfo networkInfo;
        if (connectivityManager == null) {
            networkInfo = null;
        } else {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (!(networkInfo != null && networkInfo.isConnected())) {
            Logger.log("网络未连接，不加载广告");
            return;
        }
        if (!canShowAds()) {
            return;
        }
        removeFailedAds();
        AdPlaceConfig configForPlace = getConfigForPlace(adPlace);
        if (configForPlace != null) {
            loadAd(configForPlace);
        }
    }

    /**
     * Starts at most one load per config: returns early when an available ad for config.place is
     * already cached or config.loading is set, and otherwise marks the config loading before
     * dispatching on the place name.
     */
    public static void loadAd(AdPlaceConfig config) {
        Iterator it = cachedAds.iterator();
        boolean cached = false;
        while (true) {
            if (it.hasNext()) {
                AdObject adObject = (AdObject) it.next();
                if (adObject.adIsAvailable() && Intrinsics.areEqual(config.place, adObject.getAdPlace())) {
                    cached = true;
                    break;
                }
            } else {
                break;
            }
        }
        Logger.log("检查是否有缓存广告 " + config.place + ' ' + cached);
        if (cached) {
            return;
        }
        // This class never clears the flag; while it stays true, every later call for this config
        // stops here.
        if (config.loading) {
            Logger.log("加载广告 有正在加载中的广告... adPlace " + config.place);
            return;
        }
        Logger.log("加载广告 开始顺序加载广告... adPlace " + config.place);
        AIApp app = AppHelpers.getApp();
        AdLoader loader = new AdLoader(app, config);
        loader.callback = new AdLoadCallbacks(config, 0);
        // An empty placementId or a purchase skips the load and leaves config.loading unchanged,
        // even though the loader has already been built.
        if (config.placementId.length() != 0 && !isPurchased()) {
            config.loading = true;
            String place = config.place;
            // adNat and adNat2Int are loaded by the AdLoader itself; adInt, adOpen and adReward
            // each get their own ad object, tagged with the placement id and place, whose callback
            // wraps the loader. Any other place name starts no load but still sets loading and
            // starts the timer.
            if (Intrinsics.areEqual(place, "adNat")) {
                loader.load();
            } else if (Intrinsics.areEqual(place, "adNat2Int")) {
                loader.load();
            } else {
                String placementId = config.placementId;
                if (Intrinsics.areEqual(place, "adInt")) {
                    IntAd intAd = new IntAd();
                    intAd.setAdPlacementId(placementId);
                    intAd.setAdPlace(place);
                    intAd.setAdCallback(new IntAdLoadCallback(loader, intAd, 0));
                    intAd.loadAd();
                } else if (Intrinsics.areEqual(place, "adOpen")) {
                    OpenAd openAd = new OpenAd();
                    openAd.setAdPlacementId(placementId);
                    openAd.setAdPlace(place);
                    openAd.setAdCallback(new AdCallbackWrapper(loader, 1));
                    openAd.loadAd();
                } else if (Intrinsics.areEqual(place, "adReward")) {
                    RewardAd rewardAd = new RewardAd();
                    rewardAd.setAdPlacementId(placementId);
                    rewardAd.setAdPlace(place);
                    rewardAd.setAdCallback(new AdCallbackWrapper(loader, 2));
                    rewardAd.loadAd();
                }
            }
            // Any earlier timer on this loader is cancelled before a new TimeoutTimer built with
            // 20000 is started, so only one timer runs per loader.
            CountDownTimer countDownTimer = loader.timeoutTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            loader.timeoutTimer = null;
            TimeoutTimer timer = new TimeoutTimer(loader, 20000);
            loader.timeoutTimer = timer;
            timer.start();
        }
    }

    /**
     * Removes the ad by equality, then calls loadIntAd whatever the removed ad's place was, and
     * logs how many entries remain for each of the four place names. An ad that is not in the list
     * changes nothing and triggers no load.
     */
    public static void removeCachedAd(AdObject adObject) {
        Intrinsics.checkNotNullParameter(adObject, "adObject");
        ArrayList ads = cachedAds;
        int indexOf = ads.indexOf(adObject);
        if (indexOf != -1) {
            ads.remove(indexOf);
            loadIntAd();
            // These counts include entries that are not available.
            int intCount = 0;
            for (Object item : ads) {
                if (Intrinsics.areEqual(((AdObject) item).getAdPlace(), "adInt")) {
                    intCount++;
                }
            }
            Logger.log("当前缓存广告: adInt " + intCount);
            int rewardCount = 0;
            for (Object item : ads) {
                if (Intrinsics.areEqual(((AdObject) item).getAdPlace(), "adReward")) {
                    rewardCount++;
                }
            }
            Logger.log("当前缓存广告: adReward " + rewardCount);
            int nativeCount = 0;
            for (Object item : ads) {
                if (Intrinsics.areEqual(((AdObject) item).getAdPlace(), "adNat")) {
                    nativeCount++;
                }
            }
            Logger.log("当前缓存广告: adNative " + nativeCount);
            int nativeToIntCount = 0;
            for (Object item : ads) {
                if (Intrinsics.areEqual(((AdObject) item).getAdPlace(), "adNat2Int")) {
                    nativeToIntCount++;
                }
            }
            Logger.log("当前缓存广告: adNative2Int " + nativeToIntCount);
        }
    }

    /**
     * Iterator.remove lets entries be dropped during the scan without a
     * ConcurrentModificationException.
     */
    public static void removeFailedAds() {
        Iterator it = cachedAds.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            if (((AdObject) it.next()).isLoadFailed()) {
                it.remove();
            }
        }
    }

    /**
     * Tries native first and falls back to interstitial when no native ad is cached; with no
     * native config the order is reversed. A shown ad gets its source set before showAd and its
     * place is reloaded at once; a missing ad only triggers a load for that place. When neither
     * config exists nothing happens.
     */
    public static void showAd(Activity activity, String source) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (getNativeConfig() != null) {
            AdPlaceConfig nativeConfig = getNativeConfig();
            Intrinsics.checkNotNull(nativeConfig);
            if (hasCachedAd(nativeConfig.place)) {
                AdPlaceConfig nativeConfig2 = getNativeConfig();
                Intrinsics.checkNotNull(nativeConfig2);
                AdObject cachedAd4 = getCachedAd(nativeConfig2.place);
                // getCachedAd resolves the config again from the place string, so it can return
                // null after hasCachedAd was true if that place is not a name getConfigForPlace
                // knows; then only a reload is requested.
                if (cachedAd4 != null) {
                    cachedAd4.setSource(source);
                    cachedAd4.showAd(activity);
                    AdPlaceConfig nativeConfig3 = getNativeConfig();
                    Intrinsics.checkNotNull(nativeConfig3);
                    loadAdForPlace(nativeConfig3.place);
                } else {
                    AdPlaceConfig nativeConfig4 = getNativeConfig();
                    Intrinsics.checkNotNull(nativeConfig4);
                    loadAdForPlace(nativeConfig4.place);
                }
            } else {
                AdPlaceConfig nativeConfig5 = getNativeConfig();
                Intrinsics.checkNotNull(nativeConfig5);
                // The native load is requested before the interstitial fallback is tried, so the
                // native place is refilled even when an interstitial is shown.
                loadAdForPlace(nativeConfig5.place);
                if (getIntConfig() != null) {
                    AdPlaceConfig intConfig = getIntConfig();
                    Intrinsics.checkNotNull(intConfig);
                    if (hasCachedAd(intConfig.place)) {
                        AdPlaceConfig intConfig2 = getIntConfig();
                        Intrinsics.checkNotNull(intConfig2);
                        AdObject cachedAd5 = getCachedAd(intConfig2.place);
                        if (cachedAd5 != null) {
                            cachedAd5.setSource(source);
                            cachedAd5.showAd(activity);
                            AdPlaceConfig intConfig3 = getIntConfig();
                            Intrinsics.checkNotNull(intConfig3);
                            loadAdForPlace(intConfig3.place);
                        } else {
                            AdPlaceConfig intConfig4 = getIntConfig();
                            Intrinsics.checkNotNull(intConfig4);
                            loadAdForPlace(intConfig4.place);
                        }
                    } else {
                        AdPlaceConfig intConfig5 = getIntConfig();
                        Intrinsics.checkNotNull(intConfig5);
                        loadAdForPlace(intConfig5.place);
                    }
                }
            }
        } else if (getIntConfig() != null) {
            AdPlaceConfig intConfig6 = getIntConfig();
            Intrinsics.checkNotNull(intConfig6);
            if (hasCachedAd(intConfig6.place)) {
                AdPlaceConfig intConfig7 = getIntConfig();
                Intrinsics.checkNotNull(intConfig7);
                AdObject cachedAd6 = getCachedAd(intConfig7.place);
                if (cachedAd6 != null) {
                    cachedAd6.setSource(source);
                    cachedAd6.showAd(activity);
                    AdPlaceConfig intConfig8 = getIntConfig();
                    Intrinsics.checkNotNull(intConfig8);
                    loadAdForPlace(intConfig8.place);
                } else {
                    AdPlaceConfig intConfig9 = getIntConfig();
                    Intrinsics.checkNotNull(intConfig9);
                    loadAdForPlace(intConfig9.place);
                }
            } else {
                AdPlaceConfig intConfig10 = getIntConfig();
                Intrinsics.checkNotNull(intConfig10);
                // Mirror of the native-first path: the interstitial load is requested before the
                // native fallback is tried.
                loadAdForPlace(intConfig10.place);
                if (getNativeConfig() != null) {
                    AdPlaceConfig nativeConfig6 = getNativeConfig();
                    Intrinsics.checkNotNull(nativeConfig6);
                    if (hasCachedAd(nativeConfig6.place)) {
                        AdPlaceConfig nativeConfig7 = getNativeConfig();
                        Intrinsics.checkNotNull(nativeConfig7);
                        AdObject cachedAd7 = getCachedAd(nativeConfig7.place);
                        if (cachedAd7 != null) {
                            cachedAd7.setSource(source);
                            cachedAd7.showAd(activity);
                            AdPlaceConfig nativeConfig8 = getNativeConfig();
                            Intrinsics.checkNotNull(nativeConfig8);
                            loadAdForPlace(nativeConfig8.place);
                        } else {
                            AdPlaceConfig nativeConfig9 = getNativeConfig();
                            Intrinsics.checkNotNull(nativeConfig9);
                            loadAdForPlace(nativeConfig9.place);
                        }
                    } else {
                        AdPlaceConfig nativeConfig10 = getNativeConfig();
                        Intrinsics.checkNotNull(nativeConfig10);
                        loadAdForPlace(nativeConfig10.place);
                    }
                }
            }
        }
    }
}

/*
 * Loads one ad for a single placement config and reports the outcome. load() returns early when
 * the placement id is empty or AdCache reports a purchase. Otherwise it marks the config as
 * loading, stamps the start time, creates the ad object matching the config's place (an unmatched
 * place creates none) and restarts a TimeoutTimer. onLoadSuccess and onLoadFailed both cancel and
 * clear that timer and reset the loading flag, so timeoutTimer, loadStartTime and request.loading
 * form the state of one load cycle, and the optional callback receives the result.
 */
package app.ads;

import android.os.CountDownTimer;

import com.dev.toolsmeta.aichatgpt.AIApp;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdvanceAd;
import com.dev.toolsmeta.aichatgpt.beans.ad.IntAd;
import com.dev.toolsmeta.aichatgpt.beans.ad.OpenAd;
import com.dev.toolsmeta.aichatgpt.beans.ad.RewardAd;
import com.google.android.gms.ads.LoadAdError;

import app.adcache.AdCache;
import ads.AdCallback;
import app.adrequest.AdPlaceConfig;
import app.logging.Logger;

import java.util.ArrayList;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;

/**
 * 广告加载器
 */
public final class AdLoader {
    /**
     * Placement config whose placementId and place drive each load, and whose loading flag this
     * loader sets and clears.
     */
    public final AdPlaceConfig request;
    /**
     * Non-null only between load() and a success or failure result; each of those paths cancels it
     * and sets it back to null.
     */
    public TimeoutTimer timeoutTimer;
    /** When the running load started, for the load time checked against loadTimeLimit. */
    private long loadStartTime;
    /**
     * Optional receiver of results; when null, successful ads are still cached and only logging
     * happens.
     */
    public AdCallback callback;

    public AdLoader(AIApp app, AdPlaceConfig request) {
        this.request = request;
    }

    /**
     * 开始加载广告
     */
    public final void load() {
        AdPlaceConfig request = this.request;
        // For an empty placement id or after a purchase, nothing is loaded and the loading flag is
        // left untouched.
        if (request.placementId.length() == 0 || AdCache.isPurchased()) {
            return;
        }
        request.loading = true;
        loadStartTime = System.currentTimeMillis();
        String adType = request.place;
        if (Intrinsics.areEqual(adType, "adNat")) {
            loadAdvance(request);
        } else if (Intrinsics.areEqual(adType, "adNat2Int")) {
            loadAdvance(request);
        } else if (Intrinsics.areEqual(adType, "adInt")) {
            IntAd adObject = new IntAd();
            adObject.setAdPlacementId(request.placementId);
            adObject.setAdPlace(adType);
            adObject.setAdCallback(new IntAdLoadCallback(this, adObject, 1));
            adObject.loadAd();
        } else if (Intrinsics.areEqual(adType, "adOpen")) {
            OpenAd adObject = new OpenAd();
            adObject.setAdPlacementId(request.placementId);
            adObject.setAdPlace(adType);
            adObject.setAdCallback(new AdListenerWrapper(this, 1));
            adObject.loadAd();
        } else if (Intrinsics.areEqual(adType, "adReward")) {
            RewardAd adObject = new RewardAd();
            adObject.setAdPlacementId(request.placementId);
            adObject.setAdPlace(adType);
            adObject.setAdCallback(new AdListenerWrapper(this, 2));
            adObject.loadAd();
        }
        // Cancelling any earlier timer first keeps at most one countdown tied to this loader when
        // load() runs again.
        CountDownTimer countDownTimer = timeoutTimer;
        if (countDownTimer != null) countDownTimer.cancel();
        timeoutTimer = null;
        countDownTimer = timeoutTimer = new TimeoutTimer(this);
        countDownTimer.start();
    }

    public final void loadAdvance(AdPlaceConfig request) {
        AdvanceAd adObject = new AdvanceAd();
        adObject.setAdPlacementId(request.placementId);
        adObject.setAdPlace(this.request.place);
        // IntRange is inclusive at both ends, so the style drawn is 0 or 1.
        IntRange adStyle = new IntRange(0, 1);
        adObject.setAdStyle(RandomKt.nextInt(Random.Default, adStyle));
        adObject.setAdCallback(new AdListenerWrapper(this, 0));
        adObject.loadAd();
    }


    public final void onLoadSuccess(AdObject adObject) {
        Intrinsics.checkNotNullParameter(adObject, "adObject");
        CountDownTimer countDownTimer = timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timeoutTimer = null;
        AdPlaceConfig request = this.request;
        request.loading = false;
        String adType = request.place;
        ArrayList cachedAds = AdCache.cachedAds;
        // The indexOf check keeps the same ad from being cached twice, and the cache time is
        // stamped only on the first add.
        if (cachedAds.indexOf(adObject) == -1) {
            adObject.setCacheTime(System.currentTimeMillis());
            cachedAds.add(adObject);
        }
        try {
            // Whole seconds by integer division: a 3900 ms load gives 3, which passes a
            // loadTimeLimit of 3, while 4000 ms gives 4 and is rejected.
            long l = (System.currentTimeMillis() - loadStartTime) / 1000;
            Logger.log("adPlaceID = " + adType + "加载成功 loadPosition = 0 loadTime = " + l);
            AdCallback adCallback = callback;
            if (adCallback != null) {
                // A too-slow ad stays in the cache, but the callback is told it failed, with a
                // null error.
                if (l > request.loadTimeLimit) {
                    Logger.log("广告加载耗时超过限制，不做展示，已放到缓存列表 adType = " + adType);
                    AdCallback adCallback1 = callback;
                    if (adCallback1 != null) {
                        adCallback1.onAdFailed(null);
                    }
                } else {
                    adCallback.onAdLoaded(adObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onLoadFailed(LoadAdError adError) {
        Logger.log("广告加载失败 " + (adError != null ? adError.getMessage() : null) + ' ');
        request.loading = false;
        AdCallback adCallback = callback;
        if (adCallback != null) adCallback.onAdFailed(adError);
        CountDownTimer timer = timeoutTimer;
        if (timer != null) timer.cancel();
        timeoutTimer = null;
    }

}

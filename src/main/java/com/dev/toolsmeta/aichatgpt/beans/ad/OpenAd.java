/*
 * Wraps an AdMob app open ad, requested in portrait orientation, as an AdObject. loadAd asks the
 * SDK for an ad for the placement id. On load it clears loading, stamps the cache time, stores the
 * ad, attaches a full-screen callback and calls onAdLoadSuccess; on failure it clears loading,
 * sets loadFailed and calls onAdLoadFail. The callback sets AdCache.showingAd while the ad is on
 * screen and clears it on dismissal or on a failed show. showAd takes this object out of AdCache
 * and shows the ad if it is unexpired and no purchase is recorded.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad;

import android.app.Activity;

import com.dev.toolsmeta.aichatgpt.AIApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.adcache.AdCache;

import app.context.AppHelpers;
import app.logging.Logger;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAd extends AdObject<AppOpenAd> {
    private boolean loading;

    @Override
    public boolean adIsAvailable() {
        // The elapsed millis since the cache time stamped in onAdLoaded must stay under AdObject's
        // expiry.
        return (System.currentTimeMillis() - getCacheTime()) < AdObject.getEXPIRED_TIME() && !AdCache.isPurchased();
    }

    public final boolean getLoading() {
        return this.loading;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

        String adId = getAdPlacementId();

        // With a null placement id nothing is requested and no callback fires.
        if (adId != null) {
            AIApp context = AppHelpers.getApp();
            AppOpenAd.load(context, adId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "error");
                    Logger.log("onAdFailedToLoad " + loadAdError.getMessage());
                    setLoading(false);
                    setLoadFailed(true);
                    onAdLoadFail(loadAdError);
                }

                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    Intrinsics.checkNotNullParameter(appOpenAd, "ad");
                    setLoading(false);
                    // This stamp starts the expiry window that adIsAvailable checks.
                    setCacheTime(System.currentTimeMillis());
                    setAdItem(appOpenAd);
                    Logger.log("onAdLoaded " + appOpenAd);
                    // The callback is attached before onAdLoadSuccess, so it is set before the ad
                    // can be shown; it does not forward clicks.
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            onAdClose();
                            setLoading(false);
                            ArrayList adList = AdCache.cachedAds;
                            AdCache.showingAd = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Intrinsics.checkNotNullParameter(adError, "adError");
                            setLoading(false);
                            setLoadFailed(true);
                            onAdLoadFail((LoadAdError) null);
                            ArrayList adList = AdCache.cachedAds;
                            AdCache.showingAd = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            ArrayList adList = AdCache.cachedAds;
                            AdCache.showingAd = true;
                        }
                    }
                    );
                    onAdLoadSuccess();

                }
            });
        }

    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Exceptions from removal or show are ignored and showAd returns normally.
        try {
            Logger.log("adIsAvailable() " + adIsAvailable());
            if (adIsAvailable()) {
                // The ad is removed from the cache before show, so a show that throws still leaves
                // it out of the cache.
                AdCache.removeCachedAd((AdObject) this);
                Logger.log("show OpenAd ad ");
                AppOpenAd adItem = getAdItem();
                if (adItem != null) {
                    adItem.show(activity);

                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void destroy() {
    }
}

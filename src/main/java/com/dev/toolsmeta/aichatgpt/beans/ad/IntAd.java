/*
 * Wraps an AdMob interstitial as an AdObject. loadAd requests one for the placement id. On load it
 * clears loading, stamps the cache time and stores the ad, then attaches a full-screen callback
 * that forwards clicks and dismissal and toggles AdCache.showingAd, and calls onAdLoadSuccess. On
 * failure it clears loading, sets loadFailed and calls onAdLoadFail. showAd removes this object
 * from AdCache and shows the ad while it is unexpired and no purchase is recorded.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad;

import android.app.Activity;

import com.dev.toolsmeta.aichatgpt.AIApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.adcache.AdCache;

import app.context.AppHelpers;
import app.logging.Logger;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class IntAd extends AdObject<InterstitialAd> {
    /**
     * Cleared by the load and dismiss callbacks; in this class it becomes true only through
     * setLoading.
     */
    private boolean loading;


    @Override
    public boolean adIsAvailable() {
        // Availability depends only on the time elapsed since the cache time stamped in onAdLoaded
        // and on the purchase state; there is no separate loaded flag.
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
        Logger.log("loadAd " + getAdPlace() + " " + getAdPlacementId());

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

        String adId = getAdPlacementId();

        // With a null placement id no request is made and loading is left unchanged.
        if (adId != null) {
            AIApp context = AppHelpers.getApp();
            InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "error");
                    Logger.log(" id:" + getAdPlacementId() + " errorCode:" + loadAdError.getCode());
                    loading = false;
                    setLoadFailed(true);
                    onAdLoadFail(loadAdError);
                    // The superclass handler runs after this object's own failure handling.
                    super.onAdFailedToLoad(loadAdError);

                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "ad");
                    Logger.log(" id:" + getAdPlacementId() + " 成功");
                    loading = false;
                    // This stamp starts the expiry window that adIsAvailable measures.
                    setCacheTime(System.currentTimeMillis());
                    setAdItem(interstitialAd);

                    // The callback is attached before onAdLoadSuccess, so it is in place before
                    // any caller can show the ad.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdClicked() {
                            onAdClick();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            onAdClose();
                            loading = false;
                            ArrayList adList = AdCache.cachedAds;
                            // showingAd is a global AdCache flag, cleared on dismiss and set when
                            // the ad is shown.
                            AdCache.showingAd = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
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
            if (adIsAvailable()) {
                // The ad leaves the cache before show is called, so a show that throws still
                // leaves it out of the cache.
                AdCache.removeCachedAd((AdObject) this);
                InterstitialAd adItem = getAdItem();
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

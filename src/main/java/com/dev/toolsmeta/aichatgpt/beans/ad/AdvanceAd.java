/*
 * Wraps an AdMob native ad as an AdObject. loadAd builds an SDK AdLoader for the placement id with
 * native options and an AdListener. On success onNativeAdLoaded marks the ad loaded, stores it and
 * calls onAdLoadSuccess; failures set loadFailed and call onAdLoadFail. adIsAvailable needs a
 * loaded ad that has not outlived the expiry since its cache time, and no purchase. showAd does
 * not render the ad itself but starts FullNativeAdActivity with the placement id.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad;

import android.app.Activity;
import android.content.Intent;

import com.dev.toolsmeta.aichatgpt.AIApp;
import com.dev.toolsmeta.aichatgpt.ui.FullNativeAdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adcache.AdCache;

import app.context.AppHelpers;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class AdvanceAd extends AdObject<NativeAd> {

    private AdLoader adLoader;
    /**
     * Set true only by onNativeAdLoaded; nothing in this class resets it.
     */
    private boolean isLoaded;

    @Override
    public boolean adIsAvailable() {
        // The elapsed millis since the cache time must be under AdObject's expiry, on top of the
        // loaded and purchase checks.
        return ((System.currentTimeMillis() - getCacheTime()) < AdObject.getEXPIRED_TIME()) && isLoaded && !AdCache.isPurchased();
    }

    @Override
    public void destroy() {
        NativeAd adItem = getAdItem();
        if (adItem != null) {
            // Releases the SDK native ad; with no ad stored this does nothing.
            adItem.destroy();
        }
    }

    @Override
    public boolean isLoading() {
        AdLoader adLoader2 = this.adLoader;
        // Reports loading only while the SDK loader does; false before the first loadAd or when no
        // loader was built.
        return adLoader2 != null && adLoader2 != null && adLoader2.isLoading();
    }

    @Override
    public void loadAd() {
        Logger.log("loadAd " + getAdPlace() + " " + getAdPlacementId());

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        Intrinsics.checkNotNullExpressionValue(videoOptions, "build(...)");

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setMediaAspectRatio(2);
        adOptionsBuilder.setVideoOptions(videoOptions);

        // Ad style 1 selects AdChoices placement 0; any other style selects 1.
        if (getAdStyle() == 1) {
            adOptionsBuilder.setAdChoicesPlacement(0);
        } else {
            adOptionsBuilder.setAdChoicesPlacement(1);
        }

        String adPlacementId = getAdPlacementId();

        // With a null placement id no loader is built, adLoader is reset to null, and no request
        // or callback happens.
        AdLoader adLoader2 = null;
        if (adPlacementId != null) {
            AIApp context = AppHelpers.getApp();
            adLoader2 = new AdLoader.Builder(context, adPlacementId).forNativeAd(nativeAd -> handleAdLoaded(this, nativeAd)).withNativeAdOptions(adOptionsBuilder.build()).withAdListener(new AdListener() {

                @Override
                public void onAdClicked() {
                    AdvanceAd.this.onAdClick();
                }

                @Override
                public void onAdClosed() {
                    AdvanceAd.this.onAdClose();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "p0");
                    super.onAdFailedToLoad(loadAdError);
                    Logger.log("id:" + AdvanceAd.this.getAdPlacementId() + " errorCode:" + loadAdError.getCode());
                    AdvanceAd.this.setLoadFailed(true);
                    AdvanceAd.this.onAdLoadFail(loadAdError);

                }
            }).build();
        }

        this.adLoader = adLoader2;
        if (adLoader2 != null) {
            adLoader2.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * A static bridge that the forNativeAd lambda calls with this instance.
     */
    public static void handleAdLoaded(AdvanceAd this_, NativeAd nativeAd) {
        onNativeAdLoaded(this_, nativeAd);
    }

    private static final void onNativeAdLoaded(AdvanceAd this_, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        this_.isLoaded = true;
        // isLoaded is set before setAdItem and onAdLoadSuccess, so anything reacting to the
        // success already sees a loaded ad.
        this_.setAdItem(nativeAd);
        this_.onAdLoadSuccess();
    }

    @Override
    public void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (adIsAvailable()) {
            String adPlacementId = getAdPlacementId();
            if (adPlacementId != null) {
                int defaultIndex = FullNativeAdActivity.defaultIndex;
                // Only the placement id is passed, as the adId extra; exceptions from starting the
                // activity are ignored.
                try {
                    Intent intent = new Intent(activity, FullNativeAdActivity.class);
                    intent.putExtra("adId", adPlacementId);
                    activity.startActivity(intent);
                } catch (Exception unused) {
                }

            }
        }
    }
}

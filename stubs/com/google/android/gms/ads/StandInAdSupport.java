// Stand-in for the AdMob SDK: shared plumbing of the stand-in (not an AdMob API). Ad loads succeed
// for any non-empty ad unit id; every callback is delivered on the main looper, as the SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.function.Supplier;

public final class StandInAdSupport {
    /** Adapter name reported by the stand-in's ads (the AdMob network itself). */
    public static final String ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_AD_REUSED = 1;
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAdSupport() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static ResponseInfo newResponseInfo() {
        return new ResponseInfo(UUID.randomUUID().toString(), ADAPTER);
    }

    /** The error a load gets for a missing ad unit id; null when the id is usable. */
    public static LoadAdError checkAdUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id.", DOMAIN, null,
                    null);
        }
        return null;
    }

    /** Loads a full-screen ad: the new ad, or the missing-id error, reaches the callback on the main looper. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> loadCallback, Supplier<T> newAd) {
        LoadAdError error = checkAdUnitId(adUnitId);
        post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(newAd.get());
            }
        });
    }

    /**
     * A full-screen ad played as a user who watches it and closes it: showed, impression, the given
     * step (the reward of a rewarded ad), dismissed; each on its own main-looper turn. An ad already
     * shown fails to show again.
     */
    public abstract static class FullScreenAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        protected void play(Runnable whileShowing) {
            FullScreenContentCallback callback = this.callback;
            if (shown) {
                AdError error = new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", DOMAIN);
                post(() -> {
                    if (callback != null) callback.onAdFailedToShowFullScreenContent(error);
                });
                return;
            }
            shown = true;
            post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
            });
            if (whileShowing != null) post(whileShowing);
            post(() -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
        }
    }
}

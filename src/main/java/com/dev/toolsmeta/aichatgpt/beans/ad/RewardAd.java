/*
 * Wraps a Google Mobile Ads rewarded ad. loadAd requests one for the placement id from AdObject;
 * on success it stores the ad with its load time and attaches full-screen callbacks, and on
 * failure it marks the object failed. showAd plays the stored ad only while it is fresh and
 * AdCache reports no purchase, and it needs the reward listener to be set first. The callbacks
 * raise the shared AdCache.adLoading flag while the ad is on screen and clear it on dismissal.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.adcache.AdCache;

import app.context.AppHelpers;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAd extends AdObject<RewardedAd> {

    /**
     * Reported through isLoading; the callbacks here only ever clear it, so setting it true is
     * left to callers of setLoading.
     */
    private boolean loading;

    /**
     * Must be set before showAd; while it is null, showAd displays nothing.
     */
    private OnUserEarnedRewardListener onUserEarnedRewardListener;

    public final OnUserEarnedRewardListener getOnUserEarnedRewardListener() {
        return onUserEarnedRewardListener;
    }

    public final void setOnUserEarnedRewardListener(OnUserEarnedRewardListener onUserEarnedRewardListener) {
        this.onUserEarnedRewardListener = onUserEarnedRewardListener;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void loadAd() {
        String placeId = getAdPlacementId();
        // With no placement id, no request is made and no callback ever fires.
        if (placeId != null) {
            Logger.log("load reward " + placeId);
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            RewardedAd.load(AppHelpers.getApp(), placeId, request, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    // The flags are updated before onAdLoadFail runs, so that hook reads the
                    // settled state.
                    RewardAd.this.setLoading(false);
                    RewardAd.this.setLoadFailed(true);
                    RewardAd.this.onAdLoadFail(error);
                    super.onAdFailedToLoad(error);
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    super.onAdLoaded(ad);
                    RewardAd.this.setLoading(false);
                    // adIsAvailable measures freshness from this load timestamp.
                    RewardAd.this.setCacheTime(System.currentTimeMillis());
                    RewardAd.this.setAdItem(ad);
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            RewardAd.this.onAdClick();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            RewardAd.this.onAdClose();
                            RewardAd.this.setLoading(false);
                            // Clears the app-wide flag raised in onAdShowedFullScreenContent once
                            // the ad closes.
                            AdCache.adLoading = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            AdCache.adLoading = true;
                        }
                    });
                    RewardAd.this.onAdLoadSuccess();
                }
            });
        }
    }

    @Override
    public boolean adIsAvailable() {
        // Freshness is measured in milliseconds: for example, with a load at 1,000 and an
        // EXPIRED_TIME of 3,600,000, the ad counts as available at any time before 3,601,000,
        // unless a purchase is recorded.
        return System.currentTimeMillis() - getCacheTime() < AdObject.getEXPIRED_TIME() && !AdCache.isPurchased();
    }

    @Override
    public void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            if (adIsAvailable()) {
                // The ad leaves AdCache as soon as it is judged available, even if a null listener
                // or ad item then stops it from showing.
                AdCache.removeCachedAd(this);
                OnUserEarnedRewardListener listener = this.onUserEarnedRewardListener;
                if (listener != null) {
                    RewardedAd adItem = getAdItem();
                    if (adItem != null) {
                        adItem.show(activity, listener);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void destroy() {

    }
}

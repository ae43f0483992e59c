/*
 * Reacts to a successful splash ad. The native-ad callback stores the ad globally, and both
 * callbacks stop the splash countdown and move on to the next screen.
 */
package app.ads.ui;

import android.os.CountDownTimer;
import android.util.Log;

import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdSuccessListener;
import app.ads.NativeAdHolder;

public final class SplashAdListener implements AdSuccessListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * The loaded ad is kept in NativeAdHolder for ConnectActivity, then the splash goes on.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHolder.nativeAd = nativeAd;
        NativeAdHolder.adLoaded = true;
        onSuccess();
    }

    /**
     * Cancelling the timer first stops the countdown from finishing after the splash has already
     * moved on. Clearing the field makes a second call skip the cancel.
     */
    @Override
    public final void onSuccess() {
        Log.e("NewAdsManager", "adSuccess");
        SplashActivity splashActivity = activity;
        CountDownTimer countDownTimer = splashActivity.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        splashActivity.timer = null;
        SplashActivity.goToNext(splashActivity);
    }
}

package app.ads.ui;

import android.os.CountDownTimer;
import android.util.Log;

import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;

import ads.AdSuccessListener;

/**
 * Reacts to a successful ad load on the splash screen.
 */
public final class SplashAdListener implements AdSuccessListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess() {
        Log.e("NewAdsManager", "adSuccess");
        SplashActivity splashActivity = activity;
        // The splash timer is cancelled and cleared before goToNext, so a pending tick or finish
        // of that timer no longer fires afterwards.
        CountDownTimer countDownTimer = splashActivity.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        splashActivity.timer = null;
        SplashActivity.goToNext(splashActivity);
    }
}

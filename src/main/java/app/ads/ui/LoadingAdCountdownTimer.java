/*
 * Runs a two-second progress animation on the loading screen in 100 ms steps, then closes the
 * screen and asks the ad cache to show an ad tagged as coming from the background.
 */
package app.ads.ui;

import android.os.CountDownTimer;

import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityLoadingAdBinding;
import com.dev.toolsmeta.aichatgpt.ui.LoadingAdActivity;

import app.adcache.AdCache;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAdCountdownTimer extends CountDownTimer {

    private final LoadingAdActivity activity;

    public LoadingAdCountdownTimer(LoadingAdActivity activity) {
        super(2000L, 100L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ActivityLoadingAdBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Progress is the elapsed share of the 2000 ms: 1000 ms left gives 50, 0 gives 100.
        binding.progressBar.setProgress((int) ((2000L - millisUntilFinished) / 20));
    }

    @Override
    public void onFinish() {
        BaseActivity ui = activity;
        // The activity is finished before the ad request, and the same activity reference is then
        // passed as the context for showing the ad.
        ui.finish();
        AdCache.showAd(ui, "from_background");
    }
}

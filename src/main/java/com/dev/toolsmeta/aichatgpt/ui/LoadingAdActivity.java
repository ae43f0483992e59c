/*
 * Shows a loading screen while an ad step runs: initData binds the root layout and progress bar,
 * and initView then starts LoadingAdStartCoroutine once the activity is at least started. If the
 * activity is reused through a new intent, onNewIntent calls AdCache.loadIntAd again instead of
 * rebuilding the screen.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.adcache.AdCache;
import app.ads.ui.LoadingAdStartCoroutine;
import app.main.LayoutIds;
import app.main.ViewIdRes;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityLoadingAdBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAdActivity extends BaseActivity<BaseViewModel> {

    public ActivityLoadingAdBinding binding;
    public CountDownTimer timer;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_loading_ad;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.timer;
        // The timer may never have been created, so it is checked before cancelling; clearing it
        // afterwards stops a later call from cancelling a stale timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        AdCache.loadIntAd();
    }

    @Override
    public final void initView() {
        // launchWhenStarted runs the coroutine only while the lifecycle is at least STARTED and
        // suspends it while the screen is in the background.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new LoadingAdStartCoroutine(this, null));
    }

    @Override
    public final void initData() {
        View rootView = getRootView();
        int id = ViewIdRes.progress_bar;
        NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ViewIdRes.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip != null) {
                // tv_tip must exist in the layout even though only the root and the progress bar
                // are kept in the binding.
                this.binding = new ActivityLoadingAdBinding((LinearLayout) rootView, progressBar);
            } else {
                // id still holds the last id looked up, so the message names the view that was
                // missing.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }
}

/*
 * Shows the splash screen and waits for a purchase check before leaving. initData binds the
 * loading text and registers the activity with PurchaseRegistry. A purchase result or an error
 * then calls startCountdown, which creates a TimeoutTimer and launches SplashNavigationTask only
 * once. goToNext cancels the timer, sets navigated and opens ConnectActivity for the watch_action
 * entry or MainActivity otherwise. For a watch_action entry, onStop sends a stop broadcast and
 * finishes the activity if the user left before navigated was set.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.billing.ActionInvoker;
import app.billing.BillingManager;
import purchase.PurchaseCallback;
import purchase.PurchaseRegistry;
import app.main.LayoutIds;
import app.main.ViewIdRes;
import app.ads.ui.SplashNavigationTask;
import app.ads.ui.SplashStateCollector;
import app.ads.TimeoutTimer;
import app.logging.Logger;

import com.blankj.utilcode.util.SPUtils;
import app.main.Coroutines;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.databinding.ActivitySplashBinding;
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity<AIViewModel> implements PurchaseCallback {
    public static int zeroValue;
    public ActivitySplashBinding binding;
    public CountDownTimer timer;
    /**
     * Guards startCountdown, so only the first purchase result or error starts the countdown.
     */
    public boolean started;
    /**
     * Countdown length passed to TimeoutTimer: 20000 ms, which is 20 seconds.
     */
    public final long timeoutMillis = 20000L;
    /**
     * Set just before the next screen is started, so that onStop can tell its own navigation apart
     * from the user leaving.
     */
    public boolean navigated;
    public int fromTime;
    public final Lazy<BillingManager> lazyModel = LazyKt.lazy(new ActionInvoker(this, 2));
    public String fromAction = "";

    /**
     * Stops the countdown and sets navigated before starting the next activity, because onStop
     * runs as the splash is hidden and reads the flag.
     */
    public static final void goToNext(SplashActivity activity) {
        CountDownTimer countDownTimer = activity.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        activity.navigated = true;
        Logger.log("from splash 2 " + activity.fromAction);
        if (Intrinsics.areEqual(activity.fromAction, "watch_action")) {
            Intent intent = new Intent(activity, ConnectActivity.class);
            // The entry extras are passed on to ConnectActivity, so it sees the same action and
            // time the splash received.
            intent.putExtra("entry_from_action", activity.fromAction);
            intent.putExtra("entry_from_time", activity.fromTime);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    @Override
    public final void onPurchaseChanged(boolean isPurchased) {
        // Saved under the key purchase, the same key ProActivity writes.
        SPUtils.getInstance().put("purchase", isPurchased);
        Logger.log("result " + isPurchased);
        startCountdown();
    }

    @Override
    public final void onError(int errorCode) {
        // A failed check still starts the countdown, so the splash can move on without a purchase
        // result.
        startCountdown();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_splash;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PurchaseRegistry.listeners.remove(this);
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the watch_action entry reacts to being stopped; for other entries, onStop does
        // nothing beyond the default.
        if (Intrinsics.areEqual(getIntent().getStringExtra("entry_from_action"), "watch_action")) {
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.timer = null;
            // Left before moving on: tell the caller to stop and close
            if (!this.navigated) {
                Logger.log("send leave");
                Logger.log("sendLeaveBroadcast");
                Intent intent = new Intent();
                intent.setAction("FROM_AD_WATCH");
                intent.putExtra("package_name", getPackageName());
                intent.putExtra("command", "stop");
                intent.putExtra("timestamp", System.currentTimeMillis());
                // With FLAG_INCLUDE_STOPPED_PACKAGES, receivers in stopped apps also get the
                // broadcast.
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                sendBroadcast(intent);
                // Finishing here keeps a stopped watch-flow splash from being resumed later.
                finish();
            }
        }
    }

    @Override
    public final void initView() {
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SplashStateCollector(this, null), 3);

        // The data URI's requestId query is read, but the result is not stored.
        Uri uri = getIntent().getData();
        if (uri != null) {
            uri.getQueryParameter("requestId");
        }
        Intent intent = getIntent();
        String fromActionStr;
        // A missing intent or a missing extra both leave fromAction as an empty string, so the
        // comparisons below never see null.
        if (intent == null || (fromActionStr = intent.getStringExtra("entry_from_action")) == null) {
            fromActionStr = "";
        }
        this.fromAction = fromActionStr;
        Intent intent1 = getIntent();
        // fromTime defaults to 0 when there is no intent or no entry_from_time extra.
        this.fromTime = intent1 != null ? intent1.getIntExtra("entry_from_time", 0) : 0;
        Logger.log("from splash 1 " + this.fromAction + " " + this.fromTime);
        if (Intrinsics.areEqual(this.fromAction, "watch_action")) {
            ActivitySplashBinding activitySplashBinding = this.binding;
            if (activitySplashBinding != null) {
                // The watch_action entry shows Authorizing... instead of Loading... and returns
                // before the default text is set.
                activitySplashBinding.tvLoading.setText("Authorizing...");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivitySplashBinding activitySplashBinding2 = this.binding;
        if (activitySplashBinding2 != null) {
            activitySplashBinding2.tvLoading.setText("Loading...");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void initData() {
        View view = getRootView();
        int id = ViewIdRes.imageView;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIdRes.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ViewIdRes.tvloading;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // image_view and progress_bar must exist, but only the root and the loading
                    // text are kept in the binding.
                    this.binding = new ActivitySplashBinding((ConstraintLayout) view, textView);
                    // Registering here means purchase callbacks can start the countdown once the
                    // layout is bound; onDestroy removes the listener again.
                    PurchaseRegistry.register(this);
                    return;
                }
            }
        }
        // id holds the id of the lookup that failed, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void startCountdown() {
        // Runs at most once per activity. A second result, for example an error after a purchase
        // result, returns here.
        if (this.started) {
            return;
        }
        this.started = true;
        this.timer = new TimeoutTimer(this, this.timeoutMillis);
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SplashNavigationTask(this, null), 3);
    }
}

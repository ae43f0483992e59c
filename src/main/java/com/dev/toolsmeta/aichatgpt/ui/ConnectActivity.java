/*
 * Screen that shows a native ad with a countdown-gated button. The "entry_from_time" percentage
 * chooses at random between a small and a large button, and the same choice goes to the ad binder,
 * the load callback and the countdown timer. The ad is bound at once when NativeAdHolder already
 * has one; otherwise a load starts here. initBinding must set binding before initView runs. Static
 * ad handlers placed in NativeAdHolder are removed in onDestroy, and onWatchResult decides where
 * the user goes next from the "entry_from_action" extra.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import app.main.Coroutines;
import actions.ActionClickHandler;
import app.ads.NativeAdHolder;
import app.ads.NativeAdListener;
import app.ads.ui.ActionClickListener;
import app.ads.ui.AuthorizeCountdownTimer;
import app.ads.ui.ConnectAdCallback;
import app.ads.ui.ConnectTimeoutCoroutine;
import app.ads.ui.NativeAdBinder;
import app.ads.ui.ViewClickHandler;
import app.main.LayoutIds;
import app.main.ViewIdRes;
import app.logging.Logger;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.StringHelper;
import com.dev.toolsmeta.aichatgpt.MainActivity;
import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityConnectBinding;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectActivity extends BaseActivity<BaseViewModel> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kept so that a second initView call or onDestroy can cancel the running timer.
     */
    public CountDownTimer countDownTimer;
    public ActivityConnectBinding binding;
    public final NativeAdBinder adHelper = new NativeAdBinder(LayoutIds.ad_native_source_layout_4);

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_connect;
    }

    @Override
    public void initView() {

        String continueTextUp = StringHelper.resolve("ryjvtJeIlUhd4B0Z:aOTmBTPAylcv0rR9GcrhmGdVb8Gdsasya7KAUMAeI3lOChpJcd+dCLjxL5PpPqZao7YbtO6rOd/OwCLDjKMm9I4=");
        binding.tvLine1.setText(continueTextUp);
        String continueTextDown = StringHelper.resolve("rZjY+ewrsZa6QYrw:s6RvO0lyqZqU46sbHF5KppC9i0gQ1iB1lqja9nk5PIRNdGVgG+WxTY/+nUJ2t8GpMnu0GgEWGTMMKA6kSGpA3464aEHv2b2Tz+90EJCnU0z7zhvXQYyrWQu1gMtq7XhciubbPiLLTWhxCdfKZnXpfFWeIYmCxY0ITmtJMfjwh9PQbfJao+N4bA==");
        binding.tvLine2.setText(continueTextDown);
        // These static fields now hold this activity until onDestroy clears them.
        NativeAdHolder.clickHandler = new ActionClickHandler(this, 1);
        NativeAdHolder.closeListener = new ActionClickListener(this, 1);

        // If the extra is absent, the default of 20 is used. A value such as 150 or -1 throws and
        // stops the screen from starting.
        int fromTime = getIntent().getIntExtra("entry_from_time", 20);
        if (fromTime < 0 || fromTime > 100) {
            throw new IllegalArgumentException("percent must be in 0..100");
        }
        // Roll against the given percentage to pick which button flow is shown
        boolean loadAdForPercent = Random.Default.nextInt(100) < fromTime;
        // If the holder reports a loaded ad but its nativeAd is null, nothing is bound and no new
        // load is started either.
        if (NativeAdHolder.adLoaded) {
            NativeAd nativeAd = NativeAdHolder.nativeAd;
            if (nativeAd != null) {
                FrameLayout adContainer = binding.adContainer;
                Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
                adHelper.bind(this, nativeAd, adContainer, loadAdForPercent);
            }
        } else {
            // The callback gets the same percentage result, so the ad loaded later takes the same
            // branch as a preloaded one.
            ConnectAdCallback callback = new ConnectAdCallback(this, loadAdForPercent);
            String nativeAdId = "YOUR_NATIVE_AD_UNIT_ID";
            AdLoader adLoader = new AdLoader.Builder(this, nativeAdId)
                    .forNativeAd(ad -> {
                        // The loaded ad is kept in the holder, where ConnectAdCallback reads it.
                        NativeAdHolder.nativeAd = ad;
                        callback.onAdReady();
                    })
                    .withAdListener(new NativeAdListener())
                    .build();

            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }


        // In both branches the visible button starts disabled; nothing in this method enables it
        // again.
        if (loadAdForPercent) {
            binding.btnDone.setEnabled(false);
            binding.btnDone.setVisibility(View.VISIBLE);
            binding.btnBigDone.setVisibility(View.GONE);
        } else {
            binding.btnBigDone.setEnabled(false);
            binding.btnBigDone.setText("Authorize (5s)");
            binding.btnDone.setVisibility(View.GONE);
            binding.btnBigDone.setVisibility(View.VISIBLE);
        }

        // Any earlier timer is cancelled first, so two timers never drive the same buttons.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = (new AuthorizeCountdownTimer(this, loadAdForPercent)).start();
        binding.btnDone.setOnClickListener(new ViewClickHandler(this, 0));
        binding.btnBigDone.setOnClickListener(new ViewClickHandler(this, 1));
    }

    @Override
    public void initBinding() {
        View view = getContentView();
        int id = ViewIdRes.ad_container;
        // Each required view is looked up in turn, and id is updated before each lookup. When a
        // view is missing, id still holds that view's ID, so the exception below names it.
        FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer != null) {
            id = ViewIdRes.btn_big_done;
            RoundTextView btnBigDone = ViewBindings.findChildViewById(view, id);
            if (btnBigDone != null) {
                id = ViewIdRes.btn_done;
                RoundTextView btnDone = ViewBindings.findChildViewById(view, id);
                if (btnDone != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // LinearLayout throws ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    id = ViewIdRes.tvLine1;
                    TextView tvLine1 = ViewBindings.findChildViewById(view, id);
                    if (tvLine1 != null) {
                        id = ViewIdRes.tvLine2;
                        TextView tvLine2 = ViewBindings.findChildViewById(view, id);
                        if (tvLine2 != null) {
                            id = ViewIdRes.tvTitle;
                            // tvTitle must exist but is not passed into the binding.
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                binding = new ActivityConnectBinding(root, adContainer, btnBigDone, btnDone, tvLine1, tvLine2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onWatchResult(boolean isWatched) {
        // areEqual also accepts null, so a missing extra takes the else branch.
        if (Intrinsics.areEqual(getIntent().getStringExtra("entry_from_action"), "watch_action")) {
            if (isWatched) {
                // In the watch flow, a true result starts ConnectTimeoutCoroutine in the lifecycle
                // scope, so it is cancelled if the activity is destroyed. A false result sends the
                // broadcast and closes the screen at once.
                Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ConnectTimeoutCoroutine(this, null), 3);
            } else {
                sendAdWatchedBroadcast();
                finish();
            }
        } else {
            // Outside the watch flow MainActivity is opened and this activity is not finished.
            startActivity(new Intent(this, MainActivity.class));
        }

    }

    public final void sendAdWatchedBroadcast() {
        Logger.log("sendAdWatchedBroadcast");
        // The intent names no package, so any receiver registered for "FROM_AD_WATCH" can get the
        // package name, the "start" command and the send time in milliseconds.
        Intent intent = new Intent();
        intent.setAction("FROM_AD_WATCH");
        intent.putExtra("package_name", this.getPackageName());
        intent.putExtra("command", "start");
        intent.putExtra("timestamp", System.currentTimeMillis());
        // With FLAG_INCLUDE_STOPPED_PACKAGES, receivers in stopped apps also get it.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer holds this activity, so it is stopped here and the field is cleared.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
        // The ad listeners hold this activity, so the holder lets go of them with it.
        NativeAdHolder.clickHandler = null;
        NativeAdHolder.closeListener = null;
    }

    /**
     * The body is empty and super is not called, so Back leaves the user on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}

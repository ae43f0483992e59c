/*
 * Runs the paid-upgrade screen, which offers a weekly plan and a one-time plan. initData builds
 * the binding, registers the activity with PurchaseRegistry and reads the isCount and source
 * extras. initView then binds the click handlers and, when isCount is true, hides the close icon
 * and starts a TimeoutTimer. Purchase results arrive through the PurchaseCallback methods and are
 * saved to SPUtils. Back presses are ignored until closeEnabled is set or when no countdown was
 * requested, and onDestroy cancels the timer and unregisters the listener.
 */
package com.dev.toolsmeta.aichatgpt.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.adcache.AdCache;
import app.billing.BillingManager;
import click.ClickBinder;
import purchase.PurchaseCallback;
import purchase.PurchaseRegistry;
import app.main.ColorRes;
import app.main.LayoutIds;
import app.main.StringIds;
import app.main.ViewIdRes;
import app.ads.ui.ProActivityAction;
import app.ads.ui.ProExitCoroutine;
import app.ads.ui.ProPurchaseCoroutine;
import app.ads.ui.SaveFirstBuyFlag;
import app.ads.TimeoutTimer;
import app.logging.Logger;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.main.Coroutines;
import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityProBinding;
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProActivity extends BaseActivity<BuyViewModel> implements PurchaseCallback {
    public static int zeroValue;
    public static int DEFAULT_FLAG;
    public static int initMarker;
    /**
     * Created on first access through getModel; ProActivityAction with index 0 supplies the
     * instance.
     */
    public final Lazy lazyModel = LazyKt.lazy(new ProActivityAction(this, 0));
    public ActivityProBinding binding;
    /**
     * Comes from the isCount intent extra, which defaults to false. When true, initView hides the
     * close icon and starts the countdown.
     */
    public boolean isCount;
    /**
     * Kept so that onDestroy can cancel the countdown; it is only created when isCount is true.
     */
    public TimeoutTimer timer;
    // Set by the close countdown (TimeoutTimer) once the close icon shows.
    public boolean closeEnabled;
    /**
     * Read from the source intent extra in initData and null when the extra is absent.
     */
    public String source;

    @Override
    public final void onPurchaseChanged(boolean isPurchased) {
        // The purchase state is written to the default SPUtils store under the key purchase, the
        // same key SplashActivity writes.
        SPUtils.getInstance().put("purchase", isPurchased);
        // launchWhenResumed holds SaveFirstBuyFlag until the screen is resumed, so a result that
        // arrives while the screen is paused is handled on return.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new SaveFirstBuyFlag(isPurchased, null));
    }

    @Override
    public final void onError(int errorCode) {
        // Only error code 8 gives feedback, a short toast; every other code is ignored.
        if (errorCode == 8) {
            ToastUtils.showShort(StringIds.subscription_not_found);
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_pro;
    }

    @Override
    public final void onBackPressed() {
        // Reads the boolean key_guide, which defaults to false when it has never been stored.
        boolean isFirstEnterPro = SPUtils.getInstance().getBoolean("key_guide", false);
        // While the countdown runs, back is ignored
        if (this.closeEnabled || !this.isCount) {
            // The exit coroutine is launched only for a user who has not purchased and whose
            // key_guide flag is set. The back press is still completed straight after launching
            // it.
            if (!AdCache.isPurchased() && isFirstEnterPro) {
                Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ProExitCoroutine(this, null), 3);
            }
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.timer;
        // The timer exists only when isCount was true, so it may be null here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
        // Balances the PurchaseRegistry.register call in initData, so a destroyed activity stops
        // receiving purchase callbacks.
        PurchaseRegistry.listeners.remove(this);
    }

    @Override
    public final void initView() {
        // The purchase coroutine runs only while the screen is resumed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ProPurchaseCoroutine(this, null));

        ActivityProBinding activityProBinding = this.binding;
        if (activityProBinding == null) {
            // binding is set only by initData, so initData must run before initView or every one
            // of these checks throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = activityProBinding.ivLeft;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLeft");
        // Each clickable view gets its own ProActivityAction index, 1 to 6, and the action runs
        // the branch for that index when the view is clicked.
        ClickBinder.bindClick(this, imageView, new ProActivityAction(this, 1));
        activityProBinding = this.binding;
        if (activityProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView textView = activityProBinding.tvManagerGpBtn;
        Intrinsics.checkNotNullExpressionValue(textView, "tvManagerGpBtn");
        ClickBinder.bindClick(this, textView, new ProActivityAction(this, 2));
        activityProBinding = this.binding;
        if (activityProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView textView2 = activityProBinding.tvLink;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvLink");
        ClickBinder.bindClick(this, textView2, new ProActivityAction(this, 3));
        activityProBinding = this.binding;
        if (activityProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoundTextView roundTextView = activityProBinding.tvBuy;
        Intrinsics.checkNotNullExpressionValue(roundTextView, "tvBuy");
        ClickBinder.bindClick(this, roundTextView, new ProActivityAction(this, 4));
        activityProBinding = this.binding;
        if (activityProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoundLinearLayout roundLinearLayout = activityProBinding.llWeek;
        Intrinsics.checkNotNullExpressionValue(roundLinearLayout, "llWeek");
        ClickBinder.bindClick(this, roundLinearLayout, new ProActivityAction(this, 5));
        activityProBinding = this.binding;
        if (activityProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoundLinearLayout roundLinearLayout2 = activityProBinding.llOnce;
        Intrinsics.checkNotNullExpressionValue(roundLinearLayout2, "llOnce");
        ClickBinder.bindClick(this, roundLinearLayout2, new ProActivityAction(this, 6));
        // Without a countdown the close icon is shown and enabled at once, and the method returns
        // before any timer is created.
        if (!this.isCount) {
            activityProBinding = this.binding;
            if (activityProBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityProBinding.ivLeft.setVisibility(View.VISIBLE);
            activityProBinding = this.binding;
            if (activityProBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityProBinding.ivLeft.setEnabled(true);
            return;
        }
        activityProBinding = this.binding;
        if (activityProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Invisible, the icon keeps its space, so the header does not shift when it returns.
        activityProBinding.ivLeft.setVisibility(View.INVISIBLE);
        activityProBinding = this.binding;
        if (activityProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabled as well as hidden, so taps on the empty slot do nothing until the timer brings
        // the icon back.
        activityProBinding.ivLeft.setEnabled(false);
        this.timer = new TimeoutTimer(this);
        TimeoutTimer timeoutTimer = this.timer;
        if (timeoutTimer != null) {
            // The null check is always true because the timer was assigned on the line above.
            timeoutTimer.start();
        }
    }

    @Override
    public final void initData() {
        View rootView = getRootView();
        int id = ViewIdRes.iv_left;
        ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
        if (ivLeft != null) {
            id = ViewIdRes.ll_once;
            RoundLinearLayout llOnce = ViewBindings.findChildViewById(rootView, id);
            // Views are looked up one at a time, and id is updated before each lookup so that the
            // final throw can name the first view that was missing.
            if (llOnce != null) {
                id = ViewIdRes.ll_week;
                RoundLinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
                if (llWeek != null) {
                    id = ViewIdRes.tv_actionbar_title;
                    // tv_actionbar_title, tv_manager_gp, tv_title and tv_title1 must exist in the
                    // layout, but they are not passed into the binding.
                    TextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvActionbarTitle != null) {
                        id = ViewIdRes.tv_buy;
                        RoundTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
                        if (tvBuy != null) {
                            id = ViewIdRes.tv_link;
                            AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
                            if (tvLink != null) {
                                id = ViewIdRes.tv_manager_gp;
                                AppCompatTextView tvManagerGp = ViewBindings.findChildViewById(rootView, id);
                                if (tvManagerGp != null) {
                                    id = ViewIdRes.tv_manager_gp_btn;
                                    AppCompatTextView tvManagerGpBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (tvManagerGpBtn != null) {
                                        id = ViewIdRes.tv_price_once;
                                        TextView tvPriceOnce = ViewBindings.findChildViewById(rootView, id);
                                        if (tvPriceOnce != null) {
                                            id = ViewIdRes.tv_title;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                id = ViewIdRes.tv_title1;
                                                TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitle1 != null) {
                                                    id = ViewIdRes.tv_week_price;
                                                    TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvWeekPrice != null) {
                                                        this.binding = new ActivityProBinding((LinearLayout) rootView, ivLeft, llOnce, llWeek, tvBuy, tvLink, tvManagerGpBtn, tvPriceOnce, tvWeekPrice);
                                                        // Registration happens only after the binding is
                                                        // complete, so a layout with a missing view never
                                                        // leaves a listener registered.
                                                        PurchaseRegistry.register(this);
                                                        Intent intent = getIntent();
                                                        // With no intent, isCount stays false and source
                                                        // stays null.
                                                        if (intent != null) {
                                                            this.isCount = intent.getBooleanExtra("isCount", false);
                                                            this.source = getIntent().getStringExtra("source");
                                                        }
                                                        Logger.log("pro activity");
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if ll_week is
        // missing, id equals ViewIdRes.ll_week here and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final BillingManager getModel() {
        // The cast assumes the lazy initializer returns a BillingManager; any other type throws
        // ClassCastException on first access.
        return (BillingManager) this.lazyModel.getValue();
    }

    /**
     * Marks the selected plan: the chosen row gets the main_btn fill and stroke, and the other row
     * gets a white20 fill and a transparent stroke. An id other than ll_week or ll_once changes
     * nothing.
     */
    public final void highlightPlan(int id) {
        if (id == ViewIdRes.ll_week) {
            ActivityProBinding activityProBinding = this.binding;
            if (activityProBinding != null) {
                activityProBinding.llWeek.setBackgroundColor(getResources().getColor(ColorRes.main_btn));
                activityProBinding = this.binding;
                if (activityProBinding != null) {
                    activityProBinding.llOnce.setBackgroundColor(getResources().getColor(ColorRes.white20));
                    activityProBinding = this.binding;
                    if (activityProBinding != null) {
                        activityProBinding.llOnce.setStrokeColor(getResources().getColor(android.R.color.transparent));
                        activityProBinding = this.binding;
                        if (activityProBinding != null) {
                            activityProBinding.llWeek.setStrokeColor(getResources().getColor(ColorRes.main_btn));
                            return;
                        }
                    }
                }
            }
            // Reached only when binding is null, which happens if this is called before initData
            // has built it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (id == ViewIdRes.ll_once) {
            ActivityProBinding activityProBinding = this.binding;
            if (activityProBinding != null) {
                activityProBinding.llWeek.setBackgroundColor(getResources().getColor(ColorRes.white20));
                activityProBinding = this.binding;
                if (activityProBinding != null) {
                    activityProBinding.llOnce.setBackgroundColor(getResources().getColor(ColorRes.main_btn));
                    activityProBinding = this.binding;
                    if (activityProBinding != null) {
                        activityProBinding.llWeek.setStrokeColor(getResources().getColor(android.R.color.transparent));
                        activityProBinding = this.binding;
                        if (activityProBinding != null) {
                            activityProBinding.llOnce.setStrokeColor(getResources().getColor(ColorRes.main_btn));
                            return;
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

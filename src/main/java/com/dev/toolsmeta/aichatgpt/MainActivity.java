/*
 * Main screen with a two-page ViewPager2 (chat and history fragments) linked to a TabLayout, plus
 * a settings button and an upgrade label that follows purchase state. initData looks up the views
 * by id, builds ActivityMainBinding, registers for purchase changes, sets up the pages and tabs,
 * and sends an "app_open" report. initView reads binding, so initData must have assigned it first,
 * or initView throws. Purchase callbacks and onResume both refresh the label; onDestroy drops the
 * purchase listener.
 */
package com.dev.toolsmeta.aichatgpt;

import app.adcache.AdCache;
import app.context.AppHelpers;
import app.main.ActivityHolder;
import app.main.LayoutIds;
import app.main.MainActionDispatcher;
import app.main.ServiceProvider;
import app.main.StringIds;
import app.main.TabSelectionListener;
import app.main.ViewIdRes;
import app.report.ReportAnalytics;
import app.logging.Logger;
import app.main.AppGlobals;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.d;
import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.beans.ReportBody;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityMainBinding;
import com.dev.toolsmeta.aichatgpt.databinding.ViewTabLayoutBinding;
import com.dev.toolsmeta.aichatgpt.ui.dialog.ExitDialog;
import com.dev.toolsmeta.aichatgpt.ui.fragment.ChatFragment;
import com.dev.toolsmeta.aichatgpt.ui.fragment.HistoryFragment;
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import purchase.PurchaseCallback;
import purchase.PurchaseRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import callbacks.TabAndRatingCallbacks;
import click.ClickBinder;

public final class MainActivity extends BaseActivity<AIViewModel> implements PurchaseCallback {
    public static final int DEFAULT_TAB;
    public ActivityMainBinding binding;
    /**
     * Each lazy value is created on the first getValue call. The page adapter value is cast to
     * MyPageAdapter in initData, and the tab bindings value to a ViewTabLayoutBinding array in
     * getTabBindings.
     */
    public final Lazy pageAdapterLazy = LazyKt.lazy(new MainActionDispatcher(this, 2));
    public final Lazy tabTitlesLazy = LazyKt.lazy(new MainActionDispatcher(this, 3));
    public final Lazy tabIconsLazy = LazyKt.lazy(new ServiceProvider(0));
    public final Lazy tabBindingsLazy = LazyKt.lazy(new MainActionDispatcher(this, 4));

    /**
     * Pages backing MyPageAdapter: index 0 holds the chat fragment and index 1 the history
     * fragment. The list is raw, so elements are cast to Fragment when read.
     */
    public final ArrayList fragments = new ArrayList<>();

    @Override
    public final void onError(int i) {
    }

    @Override
    public final void onPurchaseChanged(boolean isPurchased) {
        updateUpgradeText();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_main;
    }

    @Override
    public final void initView() {
        Logger.log("lanugage " + AppGlobals.appLocale().getLanguage());
        AppGlobals.mainActivityHolder = new ActivityHolder(this);
        ActivityMainBinding activityMainBinding = binding;
        // binding is assigned only in initData; if it is still null here, an uninitialized
        // property exception naming "binding" is thrown.
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ImageView ivSetting = activityMainBinding.ivSetting;
        Intrinsics.checkNotNullExpressionValue(ivSetting, "ivSetting");
        // The settings icon and the upgrade row are bound to MainActionDispatcher with selectors 0
        // and 1.
        ClickBinder.bind(this, ivSetting, new MainActionDispatcher(this, 0));
        ActivityMainBinding activityMainBinding2 = binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RoundLinearLayout llUpgrade = activityMainBinding2.llUpgrade;
        Intrinsics.checkNotNullExpressionValue(llUpgrade, "llUpgrade");
        ClickBinder.bind(this, llUpgrade, new MainActionDispatcher(this, 1));
    }

    @Override
    public final void initData() {
        d.z(this);
        d.y(this);
        View rootView = getRootView();
        int id = ViewIdRes.iv_setting;
        // The views are looked up one at a time, and `id` always holds the current lookup. If any
        // lookup returns null, control falls to the final throw, whose message names that
        // resource; for example, a missing tab_layout reports its resource name.
        ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
        if (ivSetting != null) {
            id = ViewIdRes.ll_toolbar;
            FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar != null) {
                id = ViewIdRes.ll_upgrade;
                RoundLinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
                if (llUpgrade != null) {
                    id = ViewIdRes.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = ViewIdRes.tv_actionbar_title;
                        TextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvActionbarTitle != null) {
                            id = ViewIdRes.tv_upgrade;
                            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
                            if (tvUpgrade != null) {
                                id = ViewIdRes.view_pager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    // The root must be a LinearLayout or the cast fails.
                                    // tvActionbarTitle must exist but is not passed to the
                                    // binding.
                                    final LinearLayout ll = (LinearLayout) rootView;
                                    binding = new ActivityMainBinding(ll, ivSetting, llToolbar, llUpgrade, tabLayout, tvUpgrade, viewPager);
                                    // Paired with the listener removal in onDestroy.
                                    PurchaseRegistry.register(this);

                                    // Clearing first keeps exactly two pages if initData runs
                                    // again on this instance.
                                    fragments.clear();
                                    fragments.add(new ChatFragment());
                                    fragments.add(new HistoryFragment());

                                    ActivityMainBinding activityMainBinding = binding;
                                    if (activityMainBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // With two pages, a limit of 2 keeps the page that is not
                                    // shown alive while the other is visible.
                                    activityMainBinding.viewPager.setOffscreenPageLimit(2);
                                    ActivityMainBinding activityMainBinding2 = binding;
                                    if (activityMainBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The adapter reads the fragments list, so the list must be
                                    // filled before the adapter is attached.
                                    MyPageAdapter pageAdapter = (MyPageAdapter) pageAdapterLazy.getValue();
                                    activityMainBinding2.viewPager.setAdapter(pageAdapter);
                                    ActivityMainBinding activityMainBinding3 = binding;
                                    if (activityMainBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    TabAndRatingCallbacks tabConfigStrategy = new TabAndRatingCallbacks(this);
                                    // attach needs the ViewPager2 to have an adapter already. It
                                    // creates one tab per adapter item and passes each to the
                                    // strategy to configure.
                                    new TabLayoutMediator(activityMainBinding3.tabLayout, activityMainBinding3.viewPager, tabConfigStrategy).attach();
                                    ActivityMainBinding activityMainBinding4 = binding;
                                    if (activityMainBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
                                    activityMainBinding4.tabLayout.addOnTabSelectedListener(tabSelectionListener);
                                    Intrinsics.checkNotNullExpressionValue(AppHelpers.getApp().getPackageName(), "getPackageName(...)");
                                    // Any exception from the installer lookup is printed and does
                                    // not stop setup or the report below.
                                    try {
                                        PackageManager packageManager = AppHelpers.getApp().getPackageManager();
                                        String packageName = AppHelpers.getApp().getPackageName();
                                        String installerPackageName = packageManager.getInstallerPackageName(packageName);
                                        if (installerPackageName != null) {
                                            installerPackageName.length();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Sends a report whose event name is "app_open", with every
                                    // other object field null.
                                    ReportAnalytics.INSTANCE.sendReport(new ReportBody(
                                            "app_open",
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            4194302,
                                            null));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; `id` identifies the first missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                )
        );
    }

    /**
     * The first call builds the array through the lazy value; later calls return the same object.
     */
    public final ViewTabLayoutBinding[] getTabBindings() {
        return (ViewTabLayoutBinding[]) tabBindingsLazy.getValue();
    }

    /**
     * Shows "PRO" for purchasers and the upgrade string for everyone else. It throws if binding is
     * unset, so calls before initData fail.
     */
    public final void updateUpgradeText() {
        if (AdCache.isPurchased()) {
            ActivityMainBinding activityMainBinding = binding;
            if (activityMainBinding != null) {
                activityMainBinding.tvUpgrade.setText("PRO");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActivityMainBinding activityMainBinding2 = binding;
        if (activityMainBinding2 != null) {
            activityMainBinding2.tvUpgrade.setText(getString(StringIds.upgrade));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // Purchasers leave at once; everyone else gets the exit dialog, added under the tag
        // "exit".
        if (AdCache.isPurchased()) {
            finish();
        } else {
            new ExitDialog(new ActivityHolder(this)).show(getSupportFragmentManager(), "exit");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initData, so purchase changes no longer reach this
        // destroyed activity.
        PurchaseRegistry.listeners.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the label on every resume, so a purchase made on another screen shows up here.
        updateUpgradeText();
    }

    /**
     * Pages come straight from the fragments list, and the item count follows its size.
     */
    public final class MyPageAdapter extends FragmentStateAdapter {
        public MyPageAdapter() {
            super(MainActivity.this);
        }

        @Override
        public final Fragment createFragment(int position) {
            // Returns the stored instance for the position; a position past the list's end throws
            // IndexOutOfBoundsException.
            return (Fragment) fragments.get(position);
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }
    }

    static {
        // Index 0 is the chat page in the fragments list.
        DEFAULT_TAB = 0;
    }
}

package com.dev.toolsmeta.aichatgpt.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import click.ClickBinder;
import app.main.LayoutIds;
import app.main.StringIds;
import app.main.ViewIdRes;
import app.ads.ui.SettingActionCallback;
import app.main.AppGlobals;

import com.dev.toolsmeta.aichatgpt.base.BaseActivity;
import com.dev.toolsmeta.aichatgpt.databinding.ActivitySettingBinding;
import com.dev.toolsmeta.aichatgpt.viewmodel.AIViewModel;
import com.dev.toolsmeta.aichatgpt.widget.ItemView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings screen. initData builds the binding and initView wires the clicks, so initData has to
 * run first.
 */
public final class SettingActivity extends BaseActivity<AIViewModel> {
    public static final int DEFAULT_FLAG = 0;
    public ActivitySettingBinding binding;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_setting;
    }

    @Override
    public final void initView() {
        ActivitySettingBinding settingBinding = this.binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = settingBinding.ivLeft;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLeft");
        // Each view gets a distinct SettingActionCallback code, from 0 for the back icon through 5
        // for rate us. Changing a code changes which action the view triggers.
        ClickBinder.bindClick(this, imageView, new SettingActionCallback(this, 0));
        settingBinding = this.binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ItemView itemView = settingBinding.itShare;
        Intrinsics.checkNotNullExpressionValue(itemView, "itShare");
        ClickBinder.bindClick(this, itemView, new SettingActionCallback(this, 1));
        settingBinding = this.binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemView = settingBinding.itLanguage;
        Intrinsics.checkNotNullExpressionValue(itemView, "itLanguage");
        ClickBinder.bindClick(this, itemView, new SettingActionCallback(this, 2));
        settingBinding = this.binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemView = settingBinding.itPrivacy;
        Intrinsics.checkNotNullExpressionValue(itemView, "itPrivacy");
        ClickBinder.bindClick(this, itemView, new SettingActionCallback(this, 3));
        settingBinding = this.binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoundTextView roundTextView = settingBinding.upgrade;
        Intrinsics.checkNotNullExpressionValue(roundTextView, "upgrade");
        ClickBinder.bindClick(this, roundTextView, new SettingActionCallback(this, 4));
        settingBinding = this.binding;
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemView = settingBinding.itRateUs;
        Intrinsics.checkNotNullExpressionValue(itemView, "itRateUs");
        ClickBinder.bindClick(this, itemView, new SettingActionCallback(this, 5));
    }

    @Override
    public final void initData() {
        // All ten views are required. The first one missing throws a NullPointerException naming
        // its resource, since id is reassigned before each lookup. tv_actionbar_title is checked
        // but not passed to the binding.
        View rootView = getRootView();
        int id = ViewIdRes.it_language;
        ItemView itemView3 = (ItemView) ViewBindings.findChildViewById(rootView, id);
        if (itemView3 != null) {
            id = ViewIdRes.it_privacy;
            ItemView itemView4 = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemView4 != null) {
                id = ViewIdRes.it_rate_us;
                ItemView itemView = (ItemView) ViewBindings.findChildViewById(rootView, id);
                if (itemView != null) {
                    id = ViewIdRes.it_share;
                    ItemView itemView2 = (ItemView) ViewBindings.findChildViewById(rootView, id);
                    if (itemView2 != null) {
                        id = ViewIdRes.it_version;
                        ItemView itemView5 = (ItemView) ViewBindings.findChildViewById(rootView, id);
                        if (itemView5 != null) {
                            id = ViewIdRes.iv_left;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = ViewIdRes.ll_toolbar;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (frameLayout != null) {
                                    id = ViewIdRes.tv_actionbar_title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView != null) {
                                        id = ViewIdRes.tv_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView2 != null) {
                                            id = ViewIdRes.upgrade;
                                            RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (roundTextView != null) {
                                                this.binding = new ActivitySettingBinding((LinearLayout) rootView, itemView3, itemView4, itemView, itemView2, itemView5, imageView, frameLayout, textView2, roundTextView);
                                                // Shown as the value of the version item. The check
                                                // rejects a null result with an error that names the
                                                // getter.
                                                String appVersionName = AppGlobals.appVersionName();
                                                Intrinsics.checkNotNullExpressionValue(appVersionName, "getAppVersionName(...)");
                                                itemView5.setValue(appVersionName);
                                                ActivitySettingBinding settingBinding = this.binding;
                                                if (settingBinding != null) {
                                                    // The title is set to the premium-user string on
                                                    // every start, whatever the purchase state.
                                                    String string = getString(StringIds.premium_user);
                                                    settingBinding.tvTitle.setText(string);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

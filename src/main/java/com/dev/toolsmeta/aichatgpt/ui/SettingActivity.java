/*
 * Drives the settings screen. initData binds the layout, writes the app version into the version
 * row and sets the title text. initView then attaches a SettingActionCallback to each of the six
 * clickable views, so initView depends on the binding that initData creates.
 */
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

public final class SettingActivity extends BaseActivity<AIViewModel> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in initData; any read made before initData has run throws.
     */
    public ActivitySettingBinding binding;

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_setting;
    }

    @Override
    public final void initView() {
        ActivitySettingBinding settingBinding = this.binding;
        // binding is re-read and null-checked before each view, so an early call fails on the
        // first access and never half-binds the views.
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = settingBinding.ivLeft;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLeft");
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
        // The upgrade button is bound like the item rows, with index 4.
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
        View rootView = getRootView();
        // id is updated before each lookup so that the closing throw can report the exact view
        // that was missing.
        int id = ViewIdRes.it_language;
        ItemView itLanguage = ViewBindings.findChildViewById(rootView, id);
        if (itLanguage != null) {
            id = ViewIdRes.it_privacy;
            ItemView itPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (itPrivacy != null) {
                id = ViewIdRes.it_rate_us;
                ItemView itRateUs = ViewBindings.findChildViewById(rootView, id);
                if (itRateUs != null) {
                    id = ViewIdRes.it_share;
                    ItemView itShare = ViewBindings.findChildViewById(rootView, id);
                    if (itShare != null) {
                        id = ViewIdRes.it_version;
                        ItemView itVersion = ViewBindings.findChildViewById(rootView, id);
                        if (itVersion != null) {
                            id = ViewIdRes.iv_left;
                            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
                            if (ivLeft != null) {
                                id = ViewIdRes.ll_toolbar;
                                FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
                                if (llToolbar != null) {
                                    id = ViewIdRes.tv_actionbar_title;
                                    TextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
                                    // tv_actionbar_title must be present for the screen to build,
                                    // although it is not stored in the binding.
                                    if (tvActionbarTitle != null) {
                                        id = ViewIdRes.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = ViewIdRes.upgrade;
                                            RoundTextView upgrade = ViewBindings.findChildViewById(rootView, id);
                                            if (upgrade != null) {
                                                // All ten required views have been found at this
                                                // point, so the binding never holds a null child.
                                                this.binding = new ActivitySettingBinding((LinearLayout) rootView, itLanguage, itPrivacy, itRateUs, itShare, itVersion, ivLeft, llToolbar, tvTitle, upgrade);
                                                String appVersionName = AppGlobals.appVersionName();
                                                // Throws NullPointerException with the given message
                                                // if appVersionName returns null.
                                                Intrinsics.checkNotNullExpressionValue(appVersionName, "getAppVersionName(...)");
                                                // The version row shows the app's version name as
                                                // its value.
                                                itVersion.setValue(appVersionName);
                                                ActivitySettingBinding settingBinding = this.binding;
                                                if (settingBinding != null) {
                                                    String string = getString(StringIds.premium_user);
                                                    // The title text is set from the premium_user string
                                                    // every time, regardless of purchase state.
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
        // Reached only when a lookup failed. If it_share is missing, for example, id is it_share
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

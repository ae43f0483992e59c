/*
 * Binds the settings screen's layout: five ItemView rows, a left image, a toolbar, a title text
 * and a RoundTextView under a LinearLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind checks ten ids in alphabetical order and throws a NullPointerException
 * for the first one absent; otherwise nine views go to the constructor.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.widget.ItemView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * The ItemView fields differ only by name, so code that addresses a given row must use the
 * matching field, itLanguage through itVersion.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemView itLanguage;

  @NonNull
  public final ItemView itPrivacy;

  @NonNull
  public final ItemView itRateUs;

  @NonNull
  public final ItemView itShare;

  @NonNull
  public final ItemView itVersion;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final FrameLayout llToolbar;

  /**
   * Found under tv_title; the separate tv_actionbar_title view is required by bind but not kept.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView upgrade;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ItemView itLanguage,
      @NonNull ItemView itPrivacy, @NonNull ItemView itRateUs, @NonNull ItemView itShare,
      @NonNull ItemView itVersion, @NonNull ImageView ivLeft, @NonNull FrameLayout llToolbar,
      @NonNull TextView tvTitle, @NonNull RoundTextView upgrade) {
    this.rootView = rootView;
    this.itLanguage = itLanguage;
    this.itPrivacy = itPrivacy;
    this.itRateUs = itRateUs;
    this.itShare = itShare;
    this.itVersion = itVersion;
    this.ivLeft = ivLeft;
    this.llToolbar = llToolbar;
    this.tvTitle = tvTitle;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      // Each ItemView lookup casts to the app's ItemView class, so a row declared with any other
      // widget class throws ClassCastException at its assignment.
      id = R.id.it_language;
      ItemView itLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itLanguage == null) {
        break missingId;
      }

      id = R.id.it_privacy;
      ItemView itPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itPrivacy == null) {
        break missingId;
      }

      id = R.id.it_rate_us;
      ItemView itRateUs = ViewBindings.findChildViewById(rootView, id);
      if (itRateUs == null) {
        break missingId;
      }

      id = R.id.it_share;
      ItemView itShare = ViewBindings.findChildViewById(rootView, id);
      if (itShare == null) {
        break missingId;
      }

      id = R.id.it_version;
      ItemView itVersion = ViewBindings.findChildViewById(rootView, id);
      if (itVersion == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // Checked for presence only; its view is not stored.
      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitleCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upgrade;
      RoundTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the title check above contributes no
      // argument.
      return new ActivitySettingBinding((LinearLayout) rootView, itLanguage, itPrivacy, itRateUs, itShare, itVersion, ivLeft, llToolbar, tvTitle, upgrade);
    }
    // id still holds the lookup that failed, for example R.id.it_share when that row is absent,
    // and getResourceName gives its package:id/it_share form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main screen: a settings icon and toolbar, an upgrade row with its text, a TabLayout
 * and a ViewPager2, all under a LinearLayout root. The inflate methods produce the view tree and
 * pass its root to bind. bind runs seven lookups in alphabetical order of id name and either
 * builds the binding from six of them or throws a NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final RoundLinearLayout llUpgrade;

  /**
   * A Material TabLayout; the layout must use that class under tab_layout, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull FrameLayout llToolbar, @NonNull RoundLinearLayout llUpgrade,
      @NonNull TabLayout tabLayout, @NonNull TextView tvUpgrade, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.llToolbar = llToolbar;
    this.llUpgrade = llUpgrade;
    this.tabLayout = tabLayout;
    this.tvUpgrade = tvUpgrade;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflating so that bind gets the layout root in both cases;
    // an attach request with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      RoundLinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The action bar title is required by bind but not stored, so its presence belongs to this
      // layout's contract even though no field exposes it.
      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitleCheck == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the field order; the title view found above is left out.
      return new ActivityMainBinding((LinearLayout) rootView, ivSetting, llToolbar, llUpgrade, tabLayout, tvUpgrade, viewPager);
    }
    // For example, a layout without ll_upgrade reaches here with id set to R.id.ll_upgrade, and
    // the message ends in id/ll_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

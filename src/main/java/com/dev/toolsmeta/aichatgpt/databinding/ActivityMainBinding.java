package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the main screen. tabLayout and viewPager are separate fields, so any pairing of tabs to
 * pages is up to the caller.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull RoundLinearLayout roundLinearLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the outer LinearLayout. roundLinearLayout is a separate field and is never returned
   * here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

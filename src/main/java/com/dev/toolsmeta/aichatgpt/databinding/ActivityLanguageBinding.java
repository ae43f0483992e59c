package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeView;

/**
 * Views of the language screen. largeNativeView is typed as the app's LargeNativeView, so callers
 * reach its own methods without a cast.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LargeNativeView largeNativeView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull LargeNativeView largeNativeView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.largeNativeView = largeNativeView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the outer LinearLayout held in rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

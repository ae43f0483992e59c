package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.widget.ItemView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * The four ItemView fields differ only by name, so code that addresses a given row must use the
 * matching field, itemFirst through itemFourth.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemView itemFirst;

  @NonNull
  public final ItemView itemSecond;

  @NonNull
  public final ItemView itemThird;

  @NonNull
  public final ItemView itemFourth;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundTextView roundTextView;

  /**
   * Five ItemView arguments in a row share one type, so their order alone decides which view each
   * field receives, and a swap compiles without complaint.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ItemView itemFirst,
      @NonNull ItemView itemSecond, @NonNull ItemView itemThird, @NonNull ItemView itemFourth,
      @NonNull ItemView item, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView, @NonNull RoundTextView roundTextView) {
    this.rootView = rootView;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.roundTextView = roundTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

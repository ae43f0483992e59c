package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * textFirst and textSecond are AppCompatTextView, while textThird and textFourth are plain
 * TextView. Changing a widget class means changing the matching field type here too.
 */
public final class ActivityProBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundLinearLayout roundLinearLayoutFirst;

  @NonNull
  public final RoundLinearLayout roundLinearLayoutSecond;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * The two round linear layouts share a type, as does each pair of text views. Argument order is
   * the only thing tying each one to the right field.
   */
  public ActivityProBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundLinearLayout roundLinearLayoutFirst,
      @NonNull RoundLinearLayout roundLinearLayoutSecond, @NonNull RoundTextView roundTextView,
      @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.roundLinearLayoutFirst = roundLinearLayoutFirst;
    this.roundLinearLayoutSecond = roundLinearLayoutSecond;
    this.roundTextView = roundTextView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

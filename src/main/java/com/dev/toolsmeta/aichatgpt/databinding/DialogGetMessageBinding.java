package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.widget.round.RoundImageView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Mixes the app's Round widgets with ShapeFrameLayout and ShapeTextView from the com.hjq.shape
 * library, so styling each field needs the API of its own class.
 */
public final class DialogGetMessageBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final RoundTextView roundTextView;

  public DialogGetMessageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShapeFrameLayout shapeFrameLayout, @NonNull RoundImageView adIconView,
      @NonNull ProgressBar progressBar, @NonNull ShapeTextView shapeTextView,
      @NonNull RoundTextView roundTextView) {
    this.rootView = rootView;
    this.shapeFrameLayout = shapeFrameLayout;
    this.progressBar = progressBar;
    this.shapeTextView = shapeTextView;
    this.roundTextView = roundTextView;
  }

  /**
   * Returns the RoundLinearLayout root widened to View; use rootView to keep its type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;

/**
 * getRoot widens the RoundLinearLayout root to View, so read rootView directly when its own
 * methods are needed. divider is likewise typed as a plain View.
 */
public final class DialogAskExitTipBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final View divider;

  public DialogAskExitTipBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView titleView, @NonNull AppCompatTextView textView, @NonNull View divider) {
    this.rootView = rootView;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * Holds a RoundTextView and an EditText under a RoundLinearLayout root. getRoot returns that root
 * widened to View, so use rootView to keep its type.
 */
public final class DialogRenameLayoutBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final EditText editText;

  public DialogRenameLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView roundTextView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.roundTextView = roundTextView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

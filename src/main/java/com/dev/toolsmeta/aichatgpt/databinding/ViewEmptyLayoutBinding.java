package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * Binding for the empty-state view. Its root is a LinearLayout holding the emptyText
 * RoundTextView.
 */
public final class ViewEmptyLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final RoundTextView emptyText;

  public ViewEmptyLayoutBinding(LinearLayout rootLayout,
      RoundTextView emptyText) {
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

}

/*
 * Wraps a layout whose LinearLayout root holds a NumberProgressBar and a tip text; bind requires
 * both ids but keeps only the progress bar. The inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and then call bind.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dev.toolsmeta.aichatgpt.R;

public final class ActivityLoadingAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * NumberProgressBar comes from an external library, so the layout must declare that class, or a
   * subclass of it, under progress_bar.
   */
  @NonNull
  public final NumberProgressBar progressBar;

  public ActivityLoadingAdBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingAdBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // tv_tip is looked up only to confirm it exists; the local is discarded once the check
      // passes.
      id = R.id.tv_tip;
      TextView tvTipCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCheck == null) {
        break missingId;
      }

      return new ActivityLoadingAdBinding((LinearLayout) rootView, progressBar);
    }
    // Reached only by a break, with id still holding the last id tried, here progress_bar or
    // tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

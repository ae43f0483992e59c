/*
 * Binds a dialog layout with a RoundLinearLayout root holding a ShapeFrameLayout, a close image, a
 * ProgressBar, a ShapeTextView and a RoundTextView. The Shape classes come from an external
 * library and the Round classes from the app's widget.round package. inflate passes the root to
 * bind. bind checks all five ids in alphabetical order and keeps every view it finds; the first
 * absent id ends in a NullPointerException.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogGetMessageBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flWatchAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvGetPro;

  @NonNull
  public final RoundTextView tvWatchAd;

  public DialogGetMessageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShapeFrameLayout flWatchAd, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressBar, @NonNull ShapeTextView tvGetPro,
      @NonNull RoundTextView tvWatchAd) {
    this.rootView = rootView;
    this.flWatchAd = flWatchAd;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvGetPro = tvGetPro;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent afterwards only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static DialogGetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id checked here becomes a field, so none of these lookups is presence-only.
   */
  @NonNull
  public static DialogGetMessageBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.fl_watch_ad;
      ShapeFrameLayout flWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (flWatchAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_get_pro;
      ShapeTextView tvGetPro = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      RoundTextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // Requires the root to be a RoundLinearLayout; the five views go in field order.
      return new DialogGetMessageBinding((RoundLinearLayout) rootView, flWatchAd, ivClose, progressBar, tvGetPro, tvWatchAd);
    }
    // For example, with fl_watch_ad present but iv_close absent, id holds R.id.iv_close and the
    // message ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

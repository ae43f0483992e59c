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

/**
 * Mixes the app's Round widgets with ShapeFrameLayout and ShapeTextView from the com.hjq.shape
 * library, so styling each field needs the API of its own class.
 */
public final class DialogGetMessageBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout mainFrameView;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ShapeTextView btGet;

  @NonNull
  public final RoundTextView tipText;

  public DialogGetMessageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShapeFrameLayout mainFrameView, @NonNull ImageView tvClose,
      @NonNull ProgressBar loadingView, @NonNull ShapeTextView btGet,
      @NonNull RoundTextView tipText) {
    this.rootView = rootView;
    this.mainFrameView = mainFrameView;
    this.tvClose = tvClose;
    this.loadingView = loadingView;
    this.btGet = btGet;
    this.tipText = tipText;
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

  @NonNull
  public static DialogGetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetMessageBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.fl_watch_ad;
      ShapeFrameLayout mainFrameView = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_get_pro;
      ShapeTextView btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      RoundTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogGetMessageBinding((RoundLinearLayout) rootView, mainFrameView, tvClose, loadingView, btGet, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

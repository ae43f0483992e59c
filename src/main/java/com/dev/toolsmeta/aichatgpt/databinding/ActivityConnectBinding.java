/*
 * Inflates or wraps the authorize screen's layout and looks up its required views by id. When one
 * is absent it fails with that view's resource name. Both inflate forms end in bind, which checks
 * every required view before building the binding, so a binding never holds a null view.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * Views of the partner authorize screen: the native-ad frame, the two buttons and the text lines.
 */
public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RoundTextView btnBigDone;

  @NonNull
  public final RoundTextView btnDone;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  public ActivityConnectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull RoundTextView btnBigDone, @NonNull RoundTextView btnDone, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBigDone = btnBigDone;
    this.btnDone = btnDone;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the view gets the parent's layout params. It is added
    // afterward only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_big_done;
      RoundTextView btnBigDone = ViewBindings.findChildViewById(rootView, id);
      if (btnBigDone == null) {
        break missingId;
      }

      id = R.id.btn_done;
      RoundTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The layout must also contain tvTitle; it is checked but not kept in a field.
      id = R.id.tvTitle;
      TextView tvTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheck == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityConnectBinding((LinearLayout) rootView, adContainer, btnBigDone, btnDone, tvLine1, tvLine2);
    }
    // getResourceName gives the package:type/name form, for example
    // com.dev.toolsmeta.aichatgpt:id/btn_done, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

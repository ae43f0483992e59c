/*
 * Binds the empty-state layout: inflate loads view_empty_layout and passes its root to bind. bind
 * looks up the child views by id and either builds the binding or throws an exception naming the
 * first id it cannot find.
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

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * Binding for the empty-state view. Its root is a LinearLayout holding the start RoundTextView.
 */
public final class ViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView start;

  public ViewEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView start) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params, and adds the root
    // by hand only when asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.start;
      RoundTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // tv_tip must be present for bind to succeed, but it is not kept as a field.
      id = R.id.tv_tip;
      TextView tvTipCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCheck == null) {
        break missingId;
      }

      return new ViewEmptyLayoutBinding((LinearLayout) rootView, start);
    }
    // id still holds the id whose lookup failed; for example, it is R.id.tv_tip when start was
    // found but tv_tip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

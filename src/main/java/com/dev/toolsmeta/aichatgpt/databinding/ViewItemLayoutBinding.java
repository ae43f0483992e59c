/*
 * Binds the views of the view_item_layout resource to typed fields. Both inflate overloads end in
 * bind(), which looks up each child by id in a fixed order and returns a binding only when all
 * five are found. If any lookup fails, bind() throws NullPointerException naming the missing
 * resource id.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;

/**
 * Views of one settings row (ItemView): titleText is the row title, subTitleText the line under
 * it, valueText the value on the right, switchView the switch and cardLayout the card mark.
 */
public final class ViewItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View cardLayout;

  @NonNull
  public final CompoundButton switchView;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ViewItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View cardLayout,
      @NonNull CompoundButton switchView, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.switchView = switchView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and added here instead, so bind() runs on the
    // layout's own root rather than on the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    // Every view is required. The first null result leaves the block, and the views are checked in
    // the order cardView, sw, tv_sub_title, tv_title, tv_value.
    missingId: {
      id = R.id.cardView;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.sw;
      CompoundButton switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind() is not a LinearLayout.
      return new ViewItemLayoutBinding((LinearLayout) rootView, cardLayout, switchView, subTitleText, titleText, valueText);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a tab view whose LinearLayout root holds an icon ImageView and a title TextView. inflate
 * loads LayoutIds.view_tab_layout, and bind finds the children by id, throwing an exception with
 * the resource name of the first one missing.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.main.LayoutIds;
import app.main.ViewIdRes;

public final class ViewTabLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView tabIcon;

  public final TextView tabText;

  public ViewTabLayoutBinding(LinearLayout rootView, ImageView tabIcon,
      TextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewTabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTabLayoutBinding bind(View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view.
    int id;
    missingId: {
      // tabIcon is bound from iv_icon and tabText from tv_title, so the field names and id names
      // differ.
      id = ViewIdRes.iv_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = ViewIdRes.tv_title;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ViewTabLayoutBinding((LinearLayout) rootView, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Binds the language screen's layout to four typed children under a LinearLayout root: an image, a
 * FrameLayout toolbar, a LargeNativeView and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind checks five ids in alphabetical order and either calls the constructor or
 * throws a NullPointerException for the first id absent.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeView;

/**
 * Views of the language screen. nativeAdView is typed as the app's LargeNativeView, so callers
 * reach its own methods without a cast.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final LargeNativeView nativeAdView;

  @NonNull
  public final RecyclerView rvList;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull FrameLayout llToolbar, @NonNull LargeNativeView nativeAdView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llToolbar = llToolbar;
    this.nativeAdView = nativeAdView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so assigning it here casts to LargeNativeView; a
      // view of another class under native_ad_view throws ClassCastException on this line.
      id = R.id.native_ad_view;
      LargeNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The title id is only checked for presence and not kept, so callers that want it must look
      // it up themselves.
      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitleCheck == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, ivRight, llToolbar, nativeAdView, rvList);
    }
    // The id names whichever lookup broke out, for example rv_list if the list was the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

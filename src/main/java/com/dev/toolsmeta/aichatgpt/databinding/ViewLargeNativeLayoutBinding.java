package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the large native-ad slot: the ad frame and the shimmer shown while loading. The layout
 * is a merge, so the root is the FrameLayout it is inflated into.
 */
public final class ViewLargeNativeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ViewLargeNativeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to parent, which becomes the root. */
  @NonNull
  public static ViewLargeNativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_large_native_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLargeNativeLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ViewLargeNativeLayoutBinding((FrameLayout) rootView, flAdContainer, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

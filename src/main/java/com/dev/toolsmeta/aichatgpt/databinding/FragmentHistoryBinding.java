/*
 * Binds a layout with a LinearLayout root and one RecyclerView found under tv_history. inflate
 * creates the tree from fragment_history, optionally adds it to a parent, and calls bind. bind
 * either builds the binding or throws a NullPointerException naming tv_history.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tvHistory;

  public FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only id the exception can name is tv_history.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_history;
      RecyclerView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHistoryBinding((LinearLayout) rootView, tvHistory);
    }
    // getResourceName gives the package:id/tv_history form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

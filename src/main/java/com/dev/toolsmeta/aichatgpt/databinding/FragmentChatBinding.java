package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeSecondView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundFrameLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * Views of the chat fragment. largeNativeSecondView is typed as the app's LargeNativeSecondView,
 * so its own methods are reachable without a cast.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final RoundFrameLayout roundFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LargeNativeSecondView largeNativeSecondView;

  public FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView roundTextView, @NonNull RoundFrameLayout roundFrameLayout,
      @NonNull RecyclerView recyclerView, @NonNull LargeNativeSecondView largeNativeSecondView) {
    this.rootView = rootView;
    this.roundTextView = roundTextView;
    this.roundFrameLayout = roundFrameLayout;
    this.recyclerView = recyclerView;
    this.largeNativeSecondView = largeNativeSecondView;
  }

  /**
   * Returns rootView, the outer LinearLayout, not roundFrameLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

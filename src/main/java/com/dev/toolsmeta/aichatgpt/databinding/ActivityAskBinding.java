package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.toolsmeta.aichatgpt.widget.round.RoundFrameLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundImageView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;

/**
 * Typed references to the views of the ask screen. Every field is final and set once in the
 * constructor, so each keeps pointing at the same view for the life of the binding.
 */
public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RoundFrameLayout roundFrameLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final RoundImageView roundImageFirst;

  @NonNull
  public final RoundImageView roundImageSecond;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public ActivityAskBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull RoundFrameLayout roundFrameLayout, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull RoundImageView roundImageFirst, @NonNull RoundImageView roundImageSecond,
      @NonNull LinearLayout linearLayout, @NonNull RoundLinearLayout roundLinearLayout,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.editText = editText;
    this.roundFrameLayout = roundFrameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.roundImageFirst = roundImageFirst;
    this.roundImageSecond = roundImageSecond;
    this.linearLayout = linearLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Returns rootView, the outer LinearLayout, not the separate linearLayout field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Gives the ask screen typed, final references to its input field, buttons, counters and message
 * list, found once by id so callers skip repeated lookups. Both inflate overloads end in bind.
 * bind searches for fourteen ids in a fixed order and either passes the found views to the
 * constructor or throws a NullPointerException naming the first id it could not find. Only
 * rootView and thirteen children are kept; one required id is checked and then dropped.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dev.toolsmeta.aichatgpt.widget.round.RoundFrameLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundImageView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;

public final class ActivityAskBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is any other class
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundFrameLayout flLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RoundImageView ivSend;

  @NonNull
  public final RoundImageView ivVoice;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final RoundLinearLayout llRemaining;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRemaining;

  public ActivityAskBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RoundFrameLayout flLayout, @NonNull ImageView ivClear, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RoundImageView ivSend, @NonNull RoundImageView ivVoice,
      @NonNull LinearLayout llHelp, @NonNull RoundLinearLayout llRemaining,
      @NonNull FrameLayout llToolbar, @NonNull RecyclerView rvMsg, @NonNull TextView tvCount,
      @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flLayout = flLayout;
    this.ivClear = ivClear;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.llHelp = llHelp;
    this.llRemaining = llRemaining;
    this.llToolbar = llToolbar;
    this.rvMsg = rvMsg;
    this.tvCount = tvCount;
    this.tvRemaining = tvRemaining;
  }

  /**
   * Returns the LinearLayout type, narrower than the View that ViewBinding declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; true with a null parent makes addView
   * throw a NullPointerException.
   */
  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root and not
    // parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches for each id under rootView and returns null when
   * nothing matches; that null is what sends control to the throw.
   */
  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    // A break skips the constructor call and drops to the throw below; the block itself can only
    // end by returning.
    missingId: {
      // Ids are tried in alphabetical order of their names, and that order decides which id is
      // reported: with both iv_clear and rv_msg absent, iv_clear is named because it is checked
      // first.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      RoundFrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_send;
      RoundImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      RoundImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_remaining;
      RoundLinearLayout llRemaining = ViewBindings.findChildViewById(rootView, id);
      if (llRemaining == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      // tv_actionbar_title must be present but is not stored; taking it out of the layout makes
      // bind throw even though nothing here reads it.
      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitleCheck == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      return new ActivityAskBinding((LinearLayout) rootView, etInput, flLayout, ivClear, ivLeft, ivRight, ivSend, ivVoice, llHelp, llRemaining, llToolbar, rvMsg, tvCount, tvRemaining);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, such as one
    // ending in id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

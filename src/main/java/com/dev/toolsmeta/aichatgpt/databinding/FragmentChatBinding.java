/*
 * Binds the chat fragment's layout: a chat text, an input container, a list and a native view
 * under a LinearLayout root. inflate passes the new root to bind. bind checks seven ids in
 * alphabetical order, keeps four of them as fields, and throws a NullPointerException naming the
 * first id not found. The text field and the two image views in the layout are required but not
 * exposed.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.advertise.widget.LargeNativeView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundFrameLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundImageView;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * Views of the chat fragment. smallView is typed as the app's LargeNativeView, so its own methods
 * are reachable without a cast.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView chat;

  @NonNull
  public final RoundFrameLayout input;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LargeNativeView smallView;

  public FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView chat,
      @NonNull RoundFrameLayout input, @NonNull RecyclerView rvContent,
      @NonNull LargeNativeView smallView) {
    this.rootView = rootView;
    this.chat = chat;
    this.input = input;
    this.rvContent = rvContent;
    this.smallView = smallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with addView; either way
   * bind gets the layout root.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.chat;
      RoundTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      // et_input is only checked, typed as TextView, so an EditText there passes; no field gives
      // access to it.
      id = R.id.et_input;
      TextView etInputCheck = ViewBindings.findChildViewById(rootView, id);
      if (etInputCheck == null) {
        break missingId;
      }

      // input names a RoundFrameLayout container, an id different from et_input.
      id = R.id.input;
      RoundFrameLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // iv_send and iv_voice are presence checks cast to RoundImageView; a plain ImageView under
      // either id throws ClassCastException here.
      id = R.id.iv_send;
      RoundImageView ivSendCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSendCheck == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      RoundImageView ivVoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCheck == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Cast to LargeNativeView; a different widget class under small_view fails with
      // ClassCastException.
      id = R.id.small_view;
      LargeNativeView smallView = ViewBindings.findChildViewById(rootView, id);
      if (smallView == null) {
        break missingId;
      }

      return new FragmentChatBinding((LinearLayout) rootView, chat, input, rvContent, smallView);
    }
    // The last id tried names the failed lookup, for example one ending in id/iv_voice if iv_send
    // was found but iv_voice was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pro screen's layout: a left image, two option rows, a buy view, a link text, a
 * management button text and two price labels under a LinearLayout root. inflate passes the new
 * root to bind. bind checks twelve ids in order and keeps eight of them as fields; four ids are
 * required only for presence. The first id it cannot find ends in a NullPointerException that
 * names it.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * tvLink and tvManagerGpBtn are AppCompatTextView, while tvPriceOnce and tvWeekPrice are plain
 * TextView. Changing a widget class means changing the matching field type here too.
 */
public final class ActivityProBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundLinearLayout llOnce;

  @NonNull
  public final RoundLinearLayout llWeek;

  /**
   * RoundTextView is from the app's widget.round package; the layout must declare that class under
   * tv_buy for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvManagerGpBtn;

  @NonNull
  public final TextView tvPriceOnce;

  @NonNull
  public final TextView tvWeekPrice;

  public ActivityProBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RoundLinearLayout llOnce, @NonNull RoundLinearLayout llWeek,
      @NonNull RoundTextView tvBuy, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvManagerGpBtn, @NonNull TextView tvPriceOnce,
      @NonNull TextView tvWeekPrice) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llOnce = llOnce;
    this.llWeek = llWeek;
    this.tvBuy = tvBuy;
    this.tvLink = tvLink;
    this.tvManagerGpBtn = tvManagerGpBtn;
    this.tvPriceOnce = tvPriceOnce;
    this.tvWeekPrice = tvWeekPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is bound whether or not it was added.
   */
  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in alphabetical order of their names, so if both ll_week and tv_week_price are
   * absent, the message names ll_week.
   */
  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_once;
      RoundLinearLayout llOnce = ViewBindings.findChildViewById(rootView, id);
      if (llOnce == null) {
        break missingId;
      }

      id = R.id.ll_week;
      RoundLinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitleCheck == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      RoundTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // tv_manager_gp and tv_manager_gp_btn are separate ids; only the _btn view becomes a field,
      // while tv_manager_gp only has to exist.
      id = R.id.tv_manager_gp;
      AppCompatTextView tvManagerGpCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerGpCheck == null) {
        break missingId;
      }

      id = R.id.tv_manager_gp_btn;
      AppCompatTextView tvManagerGpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerGpBtn == null) {
        break missingId;
      }

      id = R.id.tv_price_once;
      TextView tvPriceOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnce == null) {
        break missingId;
      }

      // tv_title and tv_title1 are both presence checks; neither is exposed, so changing their
      // text needs a separate lookup.
      id = R.id.tv_title;
      TextView tvTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheck == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1Check = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Check == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the eight stored views are passed in field order.
      return new ActivityProBinding((LinearLayout) rootView, ivLeft, llOnce, llWeek, tvBuy, tvLink, tvManagerGpBtn, tvPriceOnce, tvWeekPrice);
    }
    // Converts the last id tried into a readable resource name, so the exception shows, for
    // example, a name ending in id/tv_title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the loading footer. Its root is a LinearLayout holding a Lottie loading animation.
 */
public final class ViewFooterLoadingBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final LottieAnimationView loadingAnimation;

  public ViewFooterLoadingBinding(LinearLayout rootLayout,
      LottieAnimationView loadingAnimation) {
    this.rootLayout = rootLayout;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

}

package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and keeps no reference to any view.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public ActivitySplashBinding() {
    throw null;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}

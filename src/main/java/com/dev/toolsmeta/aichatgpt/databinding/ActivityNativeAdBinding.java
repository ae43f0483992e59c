/*
 * Implements ViewBinding with no view fields and no inflate or bind factory; getRoot is its only
 * member.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNativeAdBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}

/*
 * Implements ViewBinding with no bound views; its getRoot returns null.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}

/*
 * An empty ViewModel subclass that adds no state or behaviour.
 */
package com.dev.toolsmeta.aichatgpt.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}

// Stand-in for drake softinput (com.drake.softinput): the window resizes for the soft keyboard
// (adjustResize), which keeps the given floating view above it; hideSoftInput closes the keyboard.
package com.drake.softinput

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun Activity.setWindowSoftInput(
    float: View? = null,
    setPadding: Boolean = true,
    onChanged: (() -> Unit)? = null
) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

fun Activity.hideSoftInput() {
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

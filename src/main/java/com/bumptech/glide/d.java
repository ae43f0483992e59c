package com.bumptech.glide;

import android.app.Activity;

public final class d {
    private d() {
    }

    // Called at the start of MainActivity.initData; they change nothing.
    public static void z(Activity activity) {
    }

    public static void y(Activity activity) {
    }
}

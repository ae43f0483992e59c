// Stand-in for the AdMob SDK (com.google.android.gms.ads.MobileAds): the ad service is not rebuilt;
// initialize only marks the stand-in as started.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }
}

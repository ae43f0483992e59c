// Stand-in for the AdMob SDK (com.google.android.gms.ads.appopen.AppOpenAd): loads succeed; show()
// plays the ad as a user who closes it (showed, then dismissed).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAdSupport;

public class AppOpenAd extends StandInAdSupport.FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        StandInAdSupport.load(adUnitId, loadCallback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        play(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}

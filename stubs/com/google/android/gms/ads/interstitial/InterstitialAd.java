// Stand-in for the AdMob SDK (com.google.android.gms.ads.interstitial.InterstitialAd): loads
// succeed; show() plays the ad as a user who closes it (showed, then dismissed).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAdSupport;

public class InterstitialAd extends StandInAdSupport.FullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        StandInAdSupport.load(adUnitId, loadCallback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        play(null);
    }
}

// Stand-in for the AdMob SDK (com.google.android.gms.ads.AdListener): ad events of an AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }
}

/*
 * Process-wide static slots shared with NativeAdListener: the current native ad, a loaded flag,
 * and one-shot click and close callbacks.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ad.callback.AdClickListener;

public abstract class NativeAdHolder {
    public static NativeAd nativeAd = null;
    public static boolean adLoaded = false;
    public static AdClickListener closeListener = null;
    public static View.OnClickListener clickHandler = null;
}

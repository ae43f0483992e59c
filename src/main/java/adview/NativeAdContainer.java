package adview;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holder of the AdMob native ad a native ad view shows, so that it can be destroyed with the view.
 */
public final class NativeAdContainer {
    public NativeAd nativeAd;
}

package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Told when the splash screen's native ad has loaded; it is handed to the AdMob loader as its
 * native-ad listener.
 */
public interface AdSuccessListener extends NativeAd.OnNativeAdLoadedListener {
    void onSuccess();
}

/*
 * Places the shared cached native ad into the connect screen's ad container once an ad reports
 * ready, through the activity's ad helper. The showAd flag given at construction is passed
 * unchanged to the helper's bind call.
 */
package app.ads.ui;

import android.widget.FrameLayout;

import com.dev.toolsmeta.aichatgpt.databinding.ActivityConnectBinding;
import com.dev.toolsmeta.aichatgpt.ui.ConnectActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdReadyCallback;
import app.ads.NativeAdHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectAdCallback implements AdReadyCallback {

    private final ConnectActivity activity;
    private final boolean showAd;

    public ConnectAdCallback(ConnectActivity activity, boolean showAd) {
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public void onAdReady() {
        NativeAd nativeAd = NativeAdHolder.nativeAd;
        // With no ad held yet the callback does nothing, so the container is left as it was.
        if (nativeAd != null) {
            NativeAdBinder binder = activity.adHelper;
            ActivityConnectBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout container = binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(container, "adContainer");
            binder.bind(activity, nativeAd, container, this.showAd);
        }
    }
}

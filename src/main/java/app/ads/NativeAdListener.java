/*
 * Google Mobile Ads listener that passes native-ad click and close events to the one-shot
 * callbacks stored in NativeAdHolder, and logs load failures.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ad.callback.AdClickListener;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    public NativeAdListener() {
    }

    @Override
    public final void onAdClicked() {
        // The stored handler runs at most once per registration because it is cleared after the
        // call. A missing handler is skipped, and the handler receives a null view.
        View.OnClickListener onClickListener = NativeAdHolder.clickHandler;
        if (onClickListener != null) {
            onClickListener.onClick((View) null);
        }
        NativeAdHolder.clickHandler = null;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        // Same one-shot pattern for the close callback, run after the base class handling.
        AdClickListener adCloseListener = NativeAdHolder.closeListener;
        if (adCloseListener != null) {
            adCloseListener.onClick((View) null);
        }
        NativeAdHolder.closeListener = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError var1) {
        Intrinsics.checkNotNullParameter(var1, "var1");
        // Logs the response info and the error code of the failed load.
        Logger.log("NewAdsManager nativeToInt onNativeAdLoaded: fail \n" + var1.getResponseInfo() + "code " + var1.getCode() + var1 + " \n key ca-app-pub-0000000000000000/0000000000");

    }

}

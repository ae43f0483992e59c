package app.ads2;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every type behaves the same: load results go to the AdLoader, while open and close are dropped.
 */
public final class AdCallbackWrapper implements AdCallback {

    public final int type;
    public final AdLoader2 callback;

    public AdCallbackWrapper(AdLoader2 adLoader, int type){
        this.type = type;
        this.callback=adLoader;

    }


    @Override
    public final void onAdOpened() {

    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdLoaded(AdObject ad) {
        // The type has no effect on the outcome.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                callback.onLoadSuccess(ad);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                callback.onLoadSuccess(ad);
                break;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");

                callback.onLoadSuccess(ad);
        }

    }

    @Override
    public final void onAdFailed(LoadAdError loadAdError) {
          switch (type){
              case 0:
              callback.onLoadFailed(loadAdError);
              break;
              case 1:
              callback.onLoadFailed(loadAdError);
              break;
              default:callback.onLoadFailed(loadAdError);
          }
    }
}

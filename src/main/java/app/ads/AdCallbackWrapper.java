/*
 * Lets an AdLoader learn how its ad request ended by passing a loaded ad to onLoadSuccess and a
 * load error to onLoadFailed. The owner and type are set once in the constructor and never
 * reassigned.
 */
package app.ads;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every type behaves the same: load results go to the AdLoader, while open and close are dropped.
 */
public final class AdCallbackWrapper implements AdCallback {

    /**
     * Picks a switch branch in the load methods; any value other than 0 or 1 takes the default
     * branch.
     */
    public final int type;
    public final AdLoader owner;

    public AdCallbackWrapper(AdLoader adLoader, int type){
        this.type = type;
        this.owner=adLoader;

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
                // This Kotlin intrinsic throws if ad is null, so a null ad never reaches the
                // owner.
                Intrinsics.checkNotNullParameter(ad, "ad");
                owner.onLoadSuccess(ad);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                owner.onLoadSuccess(ad);
                break;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");

                owner.onLoadSuccess(ad);
        }

    }

    @Override
    public final void onAdFailed(LoadAdError loadAdError) {
          // The error is passed on as given, null included, with no check here.
          switch (type){
              case 0:
              owner.onLoadFailed(loadAdError);
              break;
              case 1:
              owner.onLoadFailed(loadAdError);
              break;
              default:owner.onLoadFailed(loadAdError);
          }
    }
}

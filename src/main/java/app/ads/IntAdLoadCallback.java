/*
 * Relays the load results and the open and close events of one interstitial ad to its AdLoader. A
 * load success or failure goes to the loader's onLoadSuccess or onLoadFailed, which update the
 * shared cache, the place's loading flag and the timeout and then call the loader's own callback.
 * The ad's placement id is logged after that. Open and close events reach the loader's callback
 * directly unless type is 0; AdLoader builds this class with type 1.
 */
package app.ads;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.beans.ad.IntAd;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * The owner is an AdLoader. For type 0 open/close are ignored; for any other type open/close go
 * to its callback when one is set.
 */
public final class IntAdLoadCallback implements AdCallback {
    public final int type;
    public final AdLoader owner;
    /**
     * The ad whose placement id is logged; the ad passed to onAdLoaded is the one that gets
     * cached.
     */
    public final IntAd ad;

    public IntAdLoadCallback(AdLoader owner, IntAd ad, int type) {
        this.type = type;
        this.owner = owner;
        this.ad = ad;

    }
    @Override
    public final void onAdOpened() {
        switch (type){
            case 0:

                break;

            // The callback is read when the event arrives, so a callback set on the loader after
            // loading started still gets the event.
            default:
                AdCallback callback=owner.callback;

                if(callback != null){

                    callback.onAdOpened();
                }
                break;
        }

    }

    @Override
    public final void onAdClosed() {
         switch (type){
             case 0:

                 break;
            default:
                AdCallback callback=owner.callback;

                if(callback != null){

                    callback.onAdClosed();
                }
                break;
         }
    }



    @Override
    public final void onAdLoaded(AdObject ad) {
      Intrinsics.checkNotNullParameter(ad,"ad");
        switch (type){
           case 0:

               owner.onLoadSuccess(ad);
               Logger.log("load int success "+this.ad.getAdPlacementId());
              break;
            default:
                owner.onLoadSuccess(ad);
                Logger.log("load int success "+this.ad.getAdPlacementId());
                break;
        }
    }


    @Override
    public final void onAdFailed(LoadAdError loadAdError) {
       switch (type){
           case 0:

               owner.onLoadFailed(loadAdError);
               Logger.log("load int error "+this.ad.getAdPlacementId());
              break;
            default:
                owner.onLoadFailed(loadAdError);
                Logger.log("load int error "+this.ad.getAdPlacementId());
                break;
       }
    }
}

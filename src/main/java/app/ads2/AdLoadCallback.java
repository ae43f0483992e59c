package app.ads2;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.beans.ad.IntAd;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * The owner is an AdLoader2. For type 0 open/close are ignored; for any other type open/close go
 * to its callback when one is set.
 */
public final class AdLoadCallback implements AdCallback {
    public final int type;
    public final Object owner;
    public final IntAd ad;

    public AdLoadCallback(Object owner, IntAd ad, int type) {
        this.type = type;
        this.owner = owner;
        this.ad = ad;

    }
    @Override
    public final void onAdOpened() {
        switch (type){
            case 0:

                break;

            default:
                AdCallback callback=((AdLoader2) owner).callback;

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
                AdCallback callback=((AdLoader2) owner).callback;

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

               ((AdLoader2)owner).onLoadSuccess(ad);
               Logger.log("load int success "+this.ad.getAdPlacementId());
              break;
            default:
                ((AdLoader2)owner).onLoadSuccess(ad);
                Logger.log("load int success "+this.ad.getAdPlacementId());
                break;
        }
    }


    @Override
    public final void onAdFailed(LoadAdError loadAdError) {
       switch (type){
           case 0:

               ((AdLoader2)owner).onLoadFailed(loadAdError);
               Logger.log("load int error "+this.ad.getAdPlacementId());
              break;
            default:
                ((AdLoader2)owner).onLoadFailed(loadAdError);
                Logger.log("load int error "+this.ad.getAdPlacementId());
                break;
       }
    }
}

package ads;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView;
import com.google.android.gms.ads.LoadAdError;

import app.adrequest.AdPlaceConfig;
import app.dialog.GetMessageRewardCoroutine;
import app.dialog.RewardAdShowCoroutine;
import app.logging.Logger;

/**
 * The load callback of an ad, by kind. 0: AdCache's background load of a place (target
 * AdPlaceConfig), only logged; 1: the reward ad of the "get more messages" popup
 * (target GetMessagePopupView): a loaded ad is shown, a failed load goes on without it.
 */
public final class AdLoadCallbacks implements AdCallback {
    public final Object target;
    public final int kind;

    public AdLoadCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded(AdObject ad) {
        if (kind == 0) {
            Logger.log("load ad ok adPlace " + ((AdPlaceConfig) target).place);
        } else {
            RewardAdShowCoroutine.start((GetMessagePopupView) target, ad);
        }
    }

    @Override
    public final void onAdFailed(LoadAdError loadAdError) {
        if (kind == 0) {
            Logger.log("load ad failed adPlace " + ((AdPlaceConfig) target).place + " " + (loadAdError != null ? loadAdError.getCode() : null));
        } else {
            GetMessageRewardCoroutine.start((GetMessagePopupView) target);
        }
    }
}

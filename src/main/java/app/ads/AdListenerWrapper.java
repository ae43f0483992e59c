/*
 * Lets an AdLoader receive its load results, which go to onLoadSuccess or onLoadFailed. Open and
 * close events can be relayed to whatever callback the owner holds when each event arrives. The
 * type set in the constructor decides whether that relay happens.
 */
package app.ads;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.google.android.gms.ads.LoadAdError;

import ads.AdCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 forwards open and close to the owner's callback when one is set; other types drop them.
 * Load results reach the owner for every type.
 */
public final class AdListenerWrapper implements AdCallback {
    /**
     * For example, type 1 still delivers loads and failures to the owner but never touches
     * owner.callback.
     */
    public final int type;
    public final AdLoader owner;

    public AdListenerWrapper(AdLoader owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAdOpened() {
        switch (type) {
            case 0:
                // The callback is read at event time rather than captured in the constructor, so
                // one set or cleared on the owner later is still honoured.
                AdCallback callback = owner.callback;
                if (callback != null) {
                    callback.onAdOpened();
                }
                break;
        }


    }

    @Override
    public final void onAdClosed() {
        switch (type) {
            case 0:
                AdCallback callback = owner.callback;
                if (callback != null) {

                    callback.onAdClosed();
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded(AdObject ad) {
        switch (type) {
            case 0:
                // This throws if ad is null, before the owner is called.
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
                break;
        }

    }

    @Override
    public final void onAdFailed(LoadAdError loadAdError) {
        // The error goes to the owner unchanged, whatever the type.
        switch (type) {
            case 0:

                // A null error, if passed, is handed on without a check.
                owner.onLoadFailed(loadAdError);
                break;
            case 1:
                owner.onLoadFailed(loadAdError);
                break;
            default:
                owner.onLoadFailed(loadAdError);
                break;

        }
    }

}

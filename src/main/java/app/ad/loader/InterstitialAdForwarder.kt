/*
 * Passes an interstitial ad's load result to the owning CacheAdLoader's success or failure
 * handler; shown and close events are ignored.
 */
package app.ad.loader

import app.ad.callback.AdCallback
import com.anythink.core.api.AdError
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject

class InterstitialAdForwarder(private val ad: CacheAdLoader) : AdCallback {

    override fun onAdFailed(error: AdError?) {
        ad.onLoadFailed(error);
    }

    override fun onAdLoaded(tpad: AdObject<*>) {
        ad.onLoadSucceeded(tpad);
    }

    override fun onAdShown() {
    }

    override fun onAdClose() {
    }
}

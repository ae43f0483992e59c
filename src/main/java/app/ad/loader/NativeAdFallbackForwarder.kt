/*
 * Routes a native ad's load failure and success to the given NativeAdLoader's onLoadFailed and
 * onLoadSucceeded; shown and close events do nothing.
 */
package app.ad.loader

import app.ad.callback.AdCallback
import com.anythink.core.api.AdError
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject

class NativeAdFallbackForwarder(private val nativeAdLoader: NativeAdLoader) : AdCallback {

    override fun onAdFailed(error: AdError?) {

        nativeAdLoader.onLoadFailed(error)

    }

    override fun onAdLoaded(ad: AdObject<*>) {

        nativeAdLoader.onLoadSucceeded(ad)

    }

    override fun onAdShown() {
    }

    override fun onAdClose() {
    }

}

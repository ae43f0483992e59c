/*
 * Declares the four callbacks an ad reports: load success, load failure, shown, and closed.
 */
package app.ad.callback

import com.anythink.core.api.AdError
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject

/**
 * 广告的加载与生命周期回调
 */

interface AdCallback {
    fun onAdLoaded(ad: AdObject<*>)

    fun onAdFailed(error: AdError?)

    fun onAdShown()

    fun onAdClose()
}

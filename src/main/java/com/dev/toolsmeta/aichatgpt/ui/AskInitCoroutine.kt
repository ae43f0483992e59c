/*
 * Shows the cached "adInt" ad and defers share to its adClose listener; with no cached ad or a
 * null lookup, share runs at once.
 */
package com.dev.toolsmeta.aichatgpt.ui

import android.view.View
import app.adcache.AdCache
import app.ad.callback.AdClickListener

suspend fun showAskAd(askActivity: AskActivity) {
    if (AdCache.hasCachedAd("adInt")) {
        val adObject = AdCache.getCachedAd("adInt")
        if (adObject != null) {
            // share runs only once this listener fires.
            adObject.adClose = (object :
                AdClickListener {
                override fun onClick(view: View?) {
                    askActivity.share()
                }
            })
            adObject.showAd(askActivity)
        } else {
            askActivity.share()
        }
    } else {
        askActivity.share()
    }
}

/*
 * Holds ad unit ids for four placements; refresh time defaults to 240, with the flow button
 * enabled by default.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad

class AdBean(

    val interstitial: String?,
    val adNative: String?,
    val adOpen: String?,
    val interAdOpen: String?,
    val nativeAdRefreshTime: Int = 4 * 60,
    val flowButtonEnable: Boolean = true
)

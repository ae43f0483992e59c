/*
 * Describes one ad placement by name with its list of ad sources. The nested AdSourceBean pairs an
 * adType with an adId, and its adStyle defaults to 0.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad

class AdPlaceBean(
    val adPlace: String,
    val adSource: List<AdSourceBean>
) {

    var isLoading: Boolean = false

    var limit: Int = 3

    var showTime: Int = 6

    override fun toString(): String {
        return "AdPlaceBean(adPlace='$adPlace', adSource=$adSource, isLoading=$isLoading, limit=$limit, showTime=$showTime)"
    }

    class AdSourceBean(val adType: String, val adStyle: Int = 0, val adId: String) {
        override fun toString(): String {
            return "AdSourceBean(adType='$adType', adStyle=$adStyle, adId='$adId')"
        }
    }
}

/*
 * Pairs a placement name with a single placement id. The mutable isLoading, limit (default 10) and
 * showTime (default 6) fields hold per-placement state. The nested AdSourceBean has the same shape
 * as the one in AdPlaceBean.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad.topon

class TPAdPlaceBean(
    val adPlace: String,
    val adPlaceId: String
) {

    var isLoading: Boolean = false

    var limit: Int = 10

    var showTime: Int = 6

    override fun toString(): String {
        return "AdPlaceBean(adPlace='$adPlace', adPlaceId=$adPlaceId, isLoading=$isLoading, limit=$limit, showTime=$showTime)"
    }

    class AdSourceBean(val adType: String, val adStyle: Int = 0, val adId: String) {
        override fun toString(): String {
            return "AdSourceBean(adType='$adType', adStyle=$adStyle, adId='$adId')"
        }
    }
}

package com.dev.toolsmeta.aichatgpt.beans.ad

/**
 * Only the numeric fields have defaults: nativeAdRefreshTime 240, both fb ratios 4, reward_count 3
 * (the messages a rewarded ad grants).
 */
class AdConfigBean(
    val adOpen: List<AdPlaceBean.AdSourceBean>,
    val adFunction: List<AdPlaceBean.AdSourceBean>,
    val adNative: List<AdPlaceBean.AdSourceBean>,
    val adLanguage: List<AdPlaceBean.AdSourceBean>,
    val adReward: List<AdPlaceBean.AdSourceBean>,
    val nativeAdRefreshTime: Int = 240,

    val fbAdMidRatio:Int=4,

    val fbAdRightRatio:Int=4,

    val reward_count: Int = 3
) {

    override fun toString(): String {
        // adFunction is printed under the label adReturn.
        return "AdConfigBean(adOpen=$adOpen, adReturn=$adFunction, adNative=$adNative, adLanguage=$adLanguage, adReward=$adReward, nativeAdRefreshTime=$nativeAdRefreshTime, fbAdMidRatio=$fbAdMidRatio, fbAdRightRatio=$fbAdRightRatio, reward_count=$reward_count)"
    }
}

package com.dev.toolsmeta.aichatgpt.beans.ad

/**
 * Defaults: nativeAdRefreshTime 240, both fb ratios 4, reward_count 3 (the messages a rewarded ad
 * grants), empty lists; with every field defaulted Gson builds it through the no-argument
 * constructor, so a field missing from the JSON keeps its default.
 */
class AdConfigBean(
    val adOpen: List<AdPlaceBean.AdSourceBean> = emptyList(),
    val adFunction: List<AdPlaceBean.AdSourceBean> = emptyList(),
    val adNative: List<AdPlaceBean.AdSourceBean> = emptyList(),
    val adLanguage: List<AdPlaceBean.AdSourceBean> = emptyList(),
    val adReward: List<AdPlaceBean.AdSourceBean> = emptyList(),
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

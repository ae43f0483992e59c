/*
 * Data class holding placement id strings and numeric limits for this ad setup. Only reward_count
 * has a default (3), so every other field must be passed, and toString lists all twelve fields.
 */
package com.dev.toolsmeta.aichatgpt.beans.ad.topon

data class TPAdConfigBean(
    val adOpen: String?,
    val adNat: String?,
    val adNat2Int: String?,
    val adInt: String?,
    val adReward: String?,
    val disable_img2img: Int,
    val fbAdMidRatio: Int,
    val fbAdRightRatio: Int,
    val freeTimes: Int,
    val maxTimes: Int,
    val nativeAdRefreshTime: Int,
    val reward_count: Int = 3
) {
    override fun toString(): String {
        return "TPAdConfigBean(adOpen=$adOpen, adNat=$adNat, adNat2Int=$adNat2Int, adInt=$adInt, adReward=$adReward, disable_img2img=$disable_img2img, fbAdMidRatio=$fbAdMidRatio, fbAdRightRatio=$fbAdRightRatio, freeTimes=$freeTimes, maxTimes=$maxTimes, nativeAdRefreshTime=$nativeAdRefreshTime, reward_count=$reward_count)"
    }
}

/*
 * Handles the reward callback of a rewarded ad shown from the get-message popup. It logs the grant
 * and reports an ad_reward_reward event whose revenue, currency and placement fields come from the
 * ad info. It then passes the popup config's reward_count to the popup's listener.
 */
package com.dev.toolsmeta.aichatgpt.ui.dialog

import app.report.Analytics
import com.anythink.core.api.ATAdInfo
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import log.Logger

class GetMessageRewardListener(private val popupView: GetMessagePopupView) :
    AdObject.OnTPRewardListener {
    override fun reward(info: ATAdInfo?) {
        Logger.log("reward grant")
        Analytics.reportThink(
            ReportBody("ad_reward_reward",
                placement = "getMessagePopup",
                ecpm = info?.publisherRevenue?.toString(),
                currency = info?.currency,
                precisionResult = info?.ecpm?.toString(),
                adChannelPlacementId = info?.networkPlacementId,
                adBackupChannelPlacementId = info?.adsourceId
            )
        )
        Logger.log("reward !! ${popupView.peekConfig().reward_count}")
        // With no listener set, the reward is reported but nothing is credited.
        popupView.listener?.onOptionSelected(popupView.peekConfig().reward_count)
    }
}

/*
 * Shows a rewarded ad that has just been loaded for the get-message popup. It hides the spinner,
 * sets the watch_ads label back, and if the ad is a RewardAd, attaches a RewardEarnedListener of
 * kind 1 and shows the ad over the popup's activity. start launches it in that activity's
 * lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
 */
package app.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject
import com.dev.toolsmeta.aichatgpt.beans.ad.RewardAd
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView
import app.main.StringIds
import kotlinx.coroutines.launch

class RewardAdShowCoroutine(private val popup: GetMessagePopupView, private val ad: AdObject<*>) {

    suspend operator fun invoke() {

        popup.binding.progressBar.visibility = View.GONE
        popup.binding.tvWatchAd.text = popup.context.getString(StringIds.watch_ads)

        // Any other AdObject type only gets the UI reset above and is never shown.
        when (ad) {
            is RewardAd -> {
                ad.setOnUserEarnedRewardListener(RewardEarnedListener(popup, 1))
                ad.showAd(popup.context as Activity)
            }
        }
    }

    companion object {
        // Called by the reward-ad load callback with the loaded ad.
        @JvmStatic
        fun start(popup: GetMessagePopupView, ad: AdObject<*>) {
            (popup.context as AppCompatActivity).lifecycleScope.launch { RewardAdShowCoroutine(popup, ad)() }
        }
    }
}

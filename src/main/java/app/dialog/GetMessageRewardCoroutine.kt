package app.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView
import app.adcache.AdCache
import app.main.StringIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs only when hasCachedIntOrNative reports a cached ad; otherwise the loading view is hidden
 * and load_ad_error is shown as a short toast.
 */
class GetMessageRewardCoroutine(private val popup: GetMessagePopupView) {

    suspend operator fun invoke() {
        if(AdCache.hasCachedIntOrNative()){
            AdCache.showAd(popup.context as Activity, "getMessagePopup")

            // reward_count is credited one second after showAd returns, through the popup's
            // listener (AskActivity -> AskQuotaListener).
            delay(1000)
            popup.listener?.let {
                it.onOptionSelected(GetMessagePopupView.configOf(popup).reward_count)
            }
        }else{
            popup.binding.progressBar.visibility = View.GONE
            ToastUtils.showShort(StringIds.load_ad_error)
            popup.listener?.let{

            }
        }
    }

    companion object {
        // Called by the reward-ad load callback when the load fails.
        @JvmStatic
        fun start(popup: GetMessagePopupView) {
            (popup.context as AppCompatActivity).lifecycleScope.launch { GetMessageRewardCoroutine(popup)() }
        }
    }
}

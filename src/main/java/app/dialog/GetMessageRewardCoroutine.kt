package app.dialog

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.v_2
import com.dev.toolsmeta.aichatgpt.ui.dialog.GetMessagePopupView
import app.adcache.AdCache
import app.ads.ui.AskQuotaListener
import app.main.StringIds
import kotlinx.coroutines.delay

/**
 * Runs only when hasCachedIntOrNative reports a cached ad; otherwise the loading view is hidden
 * and load_ad_error is passed to v_2.b.
 */
class GetMessageRewardCoroutine(private val popup: GetMessagePopupView) {

    suspend operator fun invoke() {
        if(AdCache.hasCachedIntOrNative()){
            AdCache.showAd(popup.context as Activity, "getMessagePopup")

            // reward_count is credited one second after showAd returns, to an AskQuotaListener.
            delay(1000)
            popup.listener?.let {
                (it as AskQuotaListener).onQuotaAdded(GetMessagePopupView.configOf(popup).reward_count)
            }
        }else{
            popup.binding.loadingView.visibility = View.GONE
            v_2.b(StringIds.load_ad_error)
            popup.listener?.let{

            }
        }
    }
}

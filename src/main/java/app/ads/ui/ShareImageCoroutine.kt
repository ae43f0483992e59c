/*
 * Shares a screenshot of the chat. It shows a loading popup, takes the capture on the IO
 * dispatcher, dismisses the popup, and if a URI came back, opens a chooser for a PNG send intent
 * and records a Message_Forward report. The loading popup is stored on the activity and built only
 * on the first call.
 */
package app.ads.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import com.dev.toolsmeta.aichatgpt.beans.ReportBody
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.report.ReportAnalytics
import popupbuilder.PopupBuilder
import popupconfig.PopupOptions

class ShareImageCoroutine(private val activity: AskActivity) {

    suspend operator fun invoke() {
        if (activity.loadingPopup == null) {
            // The loading popup is built once and then reused for every share
            val builder = PopupBuilder(activity)
            val options = builder.popupOptions as PopupOptions
            options.hasShadowBg = false
            options.popupType = 1
            val loading = LoadingPopupView(builder.context as Context)
            loading.N = null
            loading.post(com.android.billingclient.api.b0_2(loading, 13))
            loading.I = 1
            loading.post(com.android.billingclient.api.b0_2(loading, 13))
            loading.a_2 = builder.popupOptions as PopupOptions
            activity.loadingPopup = loading
        }

        // The activity is locked to portrait before the capture and is not set back here.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        activity.loadingPopup?.show()

        // The capture runs off the main thread. The coroutine then resumes on the caller's
        // dispatcher, where dismissing the popup and starting the chooser take place.
        val uri = withContext(Dispatchers.IO) {
            CaptureChatScreenshotCoroutine(activity).invoke()
        }

        activity.loadingPopup?.dismiss()

        // When the capture gives null, nothing is shared and no report is sent; the popup has
        // already been dismissed.
        if (null != uri) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/png"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            val chooserIntent = Intent.createChooser(shareIntent, "share")
            activity.startActivity(chooserIntent)

            ReportAnalytics.sendReport(ReportBody("Message_Forward"))
        }
    }
}

package app.ads.ui

import com.dev.toolsmeta.aichatgpt.ui.ConnectActivity
import kotlinx.coroutines.delay

class ConnectTimeoutCoroutine(private val activity: ConnectActivity) {

    /**
     * After five seconds, reports the ad as watched and closes the activity.
     */
    suspend fun invoke() {
        delay(5000)

        activity.sendAdWatchedBroadcast()

        activity.finish()
    }
}

package app.ads.ui

import com.dev.toolsmeta.aichatgpt.ui.ConnectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Launched from Java as the coroutine block: ConnectActivity passes (this, null).
class ConnectTimeoutCoroutine(private val activity: ConnectActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * After five seconds, reports the ad as watched and closes the activity.
     */
    suspend fun invoke() {
        delay(5000)

        activity.sendAdWatchedBroadcast()

        activity.finish()
    }
}

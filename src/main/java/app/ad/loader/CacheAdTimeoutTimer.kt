/*
 * Counts down sixty seconds in one-second ticks, logging the remaining time, and on expiry
 * detaches itself from the loader and reports a failure with no error.
 */
package app.ad.loader

import android.os.CountDownTimer
import log.Logger

class CacheAdTimeoutTimer(private val ad: CacheAdLoader) :
    CountDownTimer(1000 * 60, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        Logger.log("cache ad loading " + millisUntilFinished)
    }

    override fun onFinish() {
        Logger.log("time out")
        ad.timeoutTimer?.cancel()
        ad.timeoutTimer = null

        ad.placeBean.isLoading = false
        ad.onLoadFailed(null)
    }
}

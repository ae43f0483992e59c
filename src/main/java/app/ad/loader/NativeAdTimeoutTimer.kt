/*
 * A silent sixty-second countdown that, on expiry, clears the loader's timer reference and loading
 * flag and calls onLoadFailed with a null error.
 */
package app.ad.loader

import android.os.CountDownTimer
import log.Logger

class NativeAdTimeoutTimer(private val nativeAdLoader: NativeAdLoader) :
    CountDownTimer(1000 * 60, 1000) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        Logger.log("time out")
        nativeAdLoader.timeoutTimer?.cancel()
        nativeAdLoader.timeoutTimer = null

        nativeAdLoader.placeBean.isLoading = false;
        nativeAdLoader.onLoadFailed(null)
    }

}

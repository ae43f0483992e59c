/*
 * Drives the loading screen's progress bar over about two seconds, then closes the activity and
 * shows a cached ad.
 */
package app.task

import ads.AdCacheManager
import android.os.CountDownTimer
import com.dev.toolsmeta.aichatgpt.ui.LoadingAdActivity

class ShowAdCoroutine(val activity: LoadingAdActivity) {
    fun run() {
        // The timer is created only once per activity; later calls restart that same timer.
        if (activity.countDownTimer == null) activity.countDownTimer =
            object : CountDownTimer((6 * 1000 / 3).toLong(), 100) {
                override fun onTick(millisUntilFinished: Long) {
                    // 6 * 1000 / 3 is 2000 ms, so progress runs 0..100 in steps of 20 ms; with
                    // 500 ms left, progress is 1500 / 20 = 75.
                    activity.binding.progressBar.progress =
                        ((6 * 1000 / 3 - millisUntilFinished) / 20).toInt()
                }

                override fun onFinish() {
                    // The activity is finished before the cached ad is requested with the
                    // "from_background" tag.
                    activity.finish()

                    AdCacheManager.showCachedAd(activity, "from_background")
                }
            }
        activity.countDownTimer?.start()
    }
}

/*
 * Runs a three-second countdown with no per-tick work; on finish it sets the pro activity's
 * forceExit flag and shows and enables its image view.
 */
package app.task

import android.os.CountDownTimer
import android.view.View
import com.dev.toolsmeta.aichatgpt.ui.ProActivity

class ProCountDownTimer(val activity: ProActivity) : CountDownTimer(
    3000L, 1000
) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.forceExit = true
        activity.binding.imageView.isEnabled = true
        activity.binding.imageView.visibility = View.VISIBLE
    }
}

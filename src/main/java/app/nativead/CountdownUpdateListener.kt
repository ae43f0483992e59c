/*
 * Turns each frame of an integer countdown animation into the skip_count_down label text, in whole
 * seconds.
 */
package app.nativead

import android.animation.ValueAnimator
import android.widget.TextView
import com.blankj.utilcode.util.m_2
import com.dev.toolsmeta.aichatgpt.R

/**
 * NativeFullActivity 专用的倒计时动画更新监听器。
 */
class CountdownUpdateListener(
    private val countdownText: TextView
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The cast needs an Int animator. Integer division floors, so a value of 4999 shows 4.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        countdownText.text = m_2
            .a()
            .getString(
                R.string.skip_count_down,
                (animation.animatedValue as Int) / 1_000
            )
    }
}

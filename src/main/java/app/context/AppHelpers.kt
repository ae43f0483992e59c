package app.context

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.adrequest.AdPlaceConfig
import app.ads.AdAnimatorListener
import app.ads.SkipButtonClickListener
import app.ads.ui.ActionClickListener
import app.main.ColorRes
import app.main.ViewIdRes
import com.blankj.utilcode.util.SizeUtils
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.advertise.circleProgressView.CircleProgressView
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import com.dev.toolsmeta.aichatgpt.ui.ProActivity
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * App-wide helpers: the application, the intents that open the chat and Pro screens, and the
 * skip countdowns of full-screen native ads.
 */
class AppHelpers(private val kind: Int) {

    companion object {
        @JvmStatic
        val app: AIApp
            get() = AIApp.instance

        /**
         * Opens AskActivity for one chat session, passing the id under the "sessionId" extra.
         */
        @JvmStatic
        fun createAskIntent(context: Context?, sessionId: String?): Intent {
            return Intent(context, AskActivity::class.java).apply {
                putExtra("sessionId", sessionId)
            }
        }

        /**
         * Opens ProActivity with "isCount" set to false and the caller's source label under
         * "source".
         */
        @JvmStatic
        fun createProIntent(context: Context, source: String?): Intent {
            return Intent(context, ProActivity::class.java).apply {
                putExtra("isCount", false)
                putExtra("source", source)
            }
        }

        /**
         * Targets the same screen and session key as createAskIntent, and adds the system prompt
         * text and its id under "sysprompt" and "sysprompt_id".
         */
        @JvmStatic
        fun createSystemPromptIntent(context: Context, sessionId: String, promptId: String?, systemPrompt: String?): Intent {
            return Intent(context, AskActivity::class.java).apply {
                putExtra("sessionId", sessionId)
                putExtra("sysprompt", systemPrompt)
                putExtra("sysprompt_id", promptId)
            }
        }

        /**
         * Makes the skip label visible, styles it, and counts it down in whole seconds until the
         * animator ends and AdAnimatorListener takes over with the callback.
         */
        fun startSkipCountdown(
            adPlace: AdPlaceConfig,
            nativeAdView: NativeAdView,
            callback: ActionClickListener
        ) {
            // The !! means a layout without the skip view fails here with a NullPointerException.
            val skipTextView = nativeAdView.findViewById<TextView>(ViewIdRes.ad_native_skip)!!
            val adMediaView = nativeAdView.findViewById<FrameLayout>(ViewIdRes.ad_native_media_view_layout)

            skipTextView.visibility = View.VISIBLE
            skipTextView.setTextColor(app.resources.getColor(ColorRes.white))

            SizeUtils.dp2px(30f)
            // The cast needs the label's background to be a GradientDrawable; any other drawable
            // type throws a ClassCastException.
            val background = skipTextView.background as GradientDrawable
            background.setColor(Color.parseColor("#5c000000"))

            // The animator runs in milliseconds, so skipSeconds 5 counts from 5000 down to 0 over
            // 5000 ms.
            val valueAnimator = ValueAnimator.ofInt(adPlace.skipSeconds * 1000, 0)
            valueAnimator.duration = (adPlace.skipSeconds * 1000).toLong()

            skipTextView.setOnClickListener(SkipButtonClickListener(1))

            valueAnimator.addListener(AdAnimatorListener(skipTextView, callback, 0))
            // Integer division turns milliseconds into whole seconds. At 5000 the label shows 5,
            // and as soon as the value reaches 4999 it shows 4.
            valueAnimator.addUpdateListener {
                skipTextView.text = app.getString(R.string.skip_count_down, (it.animatedValue as Int) / 1000)
            }
            valueAnimator.start()
        }

        fun startProgressCountdown(
            adPlace: AdPlaceConfig,
            nativeAdView: NativeAdView,
            callback: ActionClickListener
        ) {
            // The !! makes a layout without the progress view fail here.
            val progressBar = nativeAdView.findViewById<CircleProgressView>(ViewIdRes.progress_bar)!!
            val adMediaView = nativeAdView.findViewById<FrameLayout>(ViewIdRes.ad_native_media_view_layout)

            progressBar.visibility = View.VISIBLE

            // Uses the same millisecond range as the skip countdown, so skipSeconds 3 runs from
            // 3000 to 0 in 3000 ms.
            val valueAnimator = ValueAnimator.ofInt(adPlace.skipSeconds * 1000, 0)
            valueAnimator.duration = (adPlace.skipSeconds * 1000).toLong()

            // The maximum equals the animator's start value, so the ring starts full and empties
            // when the animator reaches 0.
            progressBar.setMaxProgress(adPlace.skipSeconds * 1000)

            progressBar.setOnClickListener(SkipButtonClickListener(0))

            valueAnimator.addListener(AdAnimatorListener(progressBar, callback, 1))
            // Runs on every animation frame and passes the current millisecond value straight to
            // the ring.
            valueAnimator.addUpdateListener { progressBar.setProgress(it.animatedValue as Int) }
            valueAnimator.start()
        }
    }
}

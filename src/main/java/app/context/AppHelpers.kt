package app.context

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.adconfig.NativeAdConfig
import app.ads.AdAnimatorListener
import app.ads.SkipButtonClickListener
import app.ads.ui.ActionClickListener
import app.buffers.ArraySlice
import app.callbacks.ResultCallback
import app.engine.ResourceHandle
import app.gifdecoder.GifFrameDecoder
import app.lifecycle.HookRegistry
import app.lifecycle.LifecycleHook
import app.lifecycle.LifecycleNode
import app.lifecycle.LifecycleSource
import app.load.LoadOptions
import app.load.ResourceFileEncoder
import app.main.ColorRes
import app.main.ViewIdRes
import app.transcode.Transcoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.advertise.circleProgressView.CircleProgressView
import com.dev.toolsmeta.aichatgpt.ui.AskActivity
import com.dev.toolsmeta.aichatgpt.ui.ProActivity
import com.google.android.gms.ads.nativead.NativeAdView
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Serves several loader roles; `kind` only matters in loadMetadataSource, where 0 means a
 * ByteBuffer source and any other value a ParcelFileDescriptor.
 */
class AppHelpers(private val kind: Int) :
    RetrieverInitializer<Any?>,
    ResourceFileEncoder<Any?>,
    Transcoder,
    LifecycleSource,
    HookRegistry,
    LifecycleNode,
    ResultCallback<Any?> {

    companion object {
        val app: AIApp
            get() = AIApp.instance

        fun createAskIntent(context: Context?, sessionId: String?): Intent {
            return Intent(context, AskActivity::class.java).apply {
                putExtra("sessionId", sessionId)
            }
        }

        fun createProIntent(context: Context, source: String?): Intent {
            return Intent(context, ProActivity::class.java).apply {
                putExtra("isCount", false)
                putExtra("source", source)
            }
        }

        fun createSystemPromptIntent(context: Context, sessionId: String, promptId: String?, systemPrompt: String?): Intent {
            return Intent(context, AskActivity::class.java).apply {
                putExtra("sessionId", sessionId)
                putExtra("sysprompt", systemPrompt)
                putExtra("sysprompt_id", promptId)
            }
        }

        fun startCountdownTimer(
            skipTimeInSeconds: NativeAdConfig,
            nativeAdView: NativeAdView,
            callback: ActionClickListener
        ) {
            val skipTextView = nativeAdView.findViewById<TextView>(ViewIdRes.ad_native_skip)
            val adMediaView = nativeAdView.findViewById<FrameLayout>(ViewIdRes.ad_native_media_view_layout)

            skipTextView.visibility = View.VISIBLE
            skipTextView.setTextColor(app.resources.getColor(ColorRes.white))

            com.blankj.utilcode.util.a0_2.a(30f)
            // The skip view's background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            val background = skipTextView.background as GradientDrawable
            // ARGB with alpha 0x5c over black gives a translucent dark badge behind the countdown.
            background.setColor(Color.parseColor("#5c000000"))

            // Counts down remaining milliseconds over an equal duration, so the value is the time
            // left; 5 skip seconds animate 5000 to 0 over 5000 ms. Zero seconds ends at once, and
            // the Int product overflows past about 2,147,483 seconds.
            val valueAnimator = ValueAnimator.ofInt(skipTimeInSeconds.skipSeconds * 1000, 0)
            valueAnimator.duration = (skipTimeInSeconds.skipSeconds * 1000).toLong()

            skipTextView.setOnClickListener(SkipButtonClickListener(1))

            valueAnimator.addListener(AdAnimatorListener(skipTextView, callback, 0))
            valueAnimator.addUpdateListener(com.airbnb.lottie.q_2(skipTextView, 2))
            valueAnimator.start()
        }

        fun startCircleTimer(
            skipTimeInSeconds: NativeAdConfig,
            nativeAdView: NativeAdView,
            callback: ActionClickListener
        ) {
            val progressBar = nativeAdView.findViewById<CircleProgressView>(ViewIdRes.progress_bar)
            val adMediaView = nativeAdView.findViewById<FrameLayout>(ViewIdRes.ad_native_media_view_layout)

            progressBar.visibility = View.VISIBLE

            val valueAnimator = ValueAnimator.ofInt(skipTimeInSeconds.skipSeconds * 1000, 0)
            valueAnimator.duration = (skipTimeInSeconds.skipSeconds * 1000).toLong()

            // The max matches the animator's start value, so the circle drains fully as the value
            // reaches 0.
            progressBar.setMaxProgress(skipTimeInSeconds.skipSeconds * 1000)

            progressBar.setOnClickListener(SkipButtonClickListener(0))

            valueAnimator.addListener(AdAnimatorListener(progressBar, callback, 1))
            valueAnimator.addUpdateListener(com.airbnb.lottie.q_2(progressBar, 1))
            valueAnimator.start()
        }
    }

    override fun onFinished() {}

    override fun onResult(data: Any?) {}

    override fun onDetached(callback: LifecycleHook) {}

    /**
     * Starts the hook at once on registration; detaching needs no cleanup here.
     */
    override fun startWith(callback: LifecycleHook) {
        callback.onStart()
    }

    override fun transcode(resource: ResourceHandle, options: LoadOptions): ByteArrayResource {
        val gifDrawable = resource.get() as GifDrawable
        // A read-only view has its own position, so reading it leaves the decoder's buffer
        // position untouched.
        val buffer = (gifDrawable.a.a.a as GifFrameDecoder).rawData.asReadOnlyBuffer()
        // Only a writable heap buffer exposes its backing array directly
        val slice: ArraySlice? = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // The backing array is reused only when it spans exactly the buffer's content; otherwise
        // the bytes are copied out.
        val bytes: ByteArray =
            if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
                buffer.array()
            } else {
                val readOnlyBuffer = buffer.asReadOnlyBuffer()
                val copy = ByteArray(readOnlyBuffer.limit())
                (readOnlyBuffer as Buffer).position(0)
                readOnlyBuffer.get(copy)
                copy
            }
        return ByteArrayResource(bytes)
    }

    override fun loadMetadataSource(retriever: MediaMetadataRetriever, data: Any?) {
        when (kind) {
            0 -> {
                val byteBuffer: ByteBuffer = data as ByteBuffer
                retriever.setDataSource(ByteBufferMediaSource(byteBuffer))
            }

            else -> {
                retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    override fun encode(data: Any?, file: File, options: LoadOptions): Boolean {
        var success = false
        val gifDrawable = (data as ResourceHandle).get() as GifDrawable
        try {
            // An IOException leaves success false; it is logged only when WARN is enabled for the
            // tag.
            app.buffers.ByteBufferTools.toFile((gifDrawable.a.a.a as GifFrameDecoder).rawData.asReadOnlyBuffer(), file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    override fun getEncodeType(options: LoadOptions): Int {
        return 1
    }
}

/*
 * Hosts a second-style native ad slot. On construction it reads the placement name from the
 * SourceStyle attribute, inflates its layout into itself and passes that placement to a renderer
 * built on layout_native_ad_second.
 */
package com.dev.toolsmeta.aichatgpt.advertise.widget

import app.advertise.AdConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean
import com.dev.toolsmeta.aichatgpt.databinding.ViewLargeNativeSecondLayoutBinding
import app.nativead.NativeAdRenderer

class LargeNativeSecondView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var source: String? = null

    val nativeAdView = NativeAdRenderer(R.layout.layout_native_ad_second)

    var nativeAdTime: Long = 0

    /**
     * The ad config loads on first access, not during construction.
     */
    val config: AdConfigBean by lazy { AdConfig.loadAdConfig() }

    private lateinit var binding: ViewLargeNativeSecondLayoutBinding

    init {
        // Index 0 is the first attribute of SourceStyle, and the typed array is recycled right
        // after it is read.
        context.obtainStyledAttributes(attrs, R.styleable.SourceStyle).apply {
            source = getString(0)
            recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_large_native_second_layout, this).apply {
            binding = ViewLargeNativeSecondLayoutBinding.bind(this)
        }
        // source stays null when the layout sets no attribute, and the renderer then gets a null
        // placement.
        nativeAdView.placement = source
    }
}

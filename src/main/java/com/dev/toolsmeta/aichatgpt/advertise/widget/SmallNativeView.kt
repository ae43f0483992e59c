/*
 * A FrameLayout for a small native ad. It reads its source XML attribute, inflates
 * native_ad_view_2 into itself and checks that two required children exist. It then sets the
 * source as the placement of a NativeAdRenderer built on small_native_ads.
 */
package com.dev.toolsmeta.aichatgpt.advertise.widget

import app.advertise.AdConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.nativead.NativeAdRenderer
import com.dev.toolsmeta.aichatgpt.R
import com.dev.toolsmeta.aichatgpt.beans.ad.topon.TPAdConfigBean
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * 原生广告-小原生
 */
class SmallNativeView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Loaded from AdConfig on first access, not at construction.
     */
    val config: TPAdConfigBean? by lazy { AdConfig.loadTpAdConfig() }
    val nativeAdView = NativeAdRenderer(layoutId = R.layout.small_native_ads)
    var nativeAdTime: Long = 0L

    var source: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SourceStyle)
        // Null when the source attribute is absent from the XML.
        source = typedArray.getString(R.styleable.SourceStyle_source)
        // Recycling releases the typed array, so source is read before this call.
        typedArray.recycle()

        // Inflating with this as the root attaches the views here; the returned view is this
        // layout itself.
        val view = LayoutInflater.from(context).inflate(R.layout.native_ad_view_2, this)
        // Fails on the first missing required child view
        val missingId = when {
            ViewBindings.findChildViewById<FrameLayout>(view, 2131296752) == null -> 2131296752
            ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131297046) == null -> 2131297046
            else -> 0
        }
        // A missing child aborts construction with a NullPointerException naming the resource.
        if (missingId != 0) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        // Runs after source is read, so the renderer gets the XML value.
        nativeAdView.placement = source

    }
}

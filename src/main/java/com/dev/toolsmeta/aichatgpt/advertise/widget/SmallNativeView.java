/*
 * A FrameLayout that inflates view_small_native_layout and checks that its flAdContainer and
 * shimmer children exist. It holds a source read from the SourceStyle attribute, an ad config
 * resolved lazily through ServiceProvider(10), a NativeAdContainer and a nativeAdTime stamp. It
 * has no loading code of its own, so nativeAdTime and the container change only through the
 * setters and through what callers do with getNativeAdView.
 */
package com.dev.toolsmeta.aichatgpt.advertise.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean;
import com.facebook.shimmer.ShimmerFrameLayout;

import adview.NativeAdContainer;

import app.main.LayoutIds;
import app.main.ServiceProvider;
import app.main.ViewIdRes;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SmallNativeView extends FrameLayout {
    public static final int DEFAULT_VALUE;
    public final Lazy configLazy;
    public String source;
    public long nativeAdTime;
    public final NativeAdContainer nativeAdView;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AdConfigBean getConfig() {
        return (AdConfigBean) configLazy.getValue();
    }

    public final long getNativeAdTime() {
        return this.nativeAdTime;
    }

    public final NativeAdContainer getNativeAdView() {
        return nativeAdView;
    }

    public final String getSource() {
        return source;
    }

    public SmallNativeView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setNativeAdTime(long nativeAdTime) {
        this.nativeAdTime = nativeAdTime;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public SmallNativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SmallNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resolved on the first getConfig call, which casts the result to AdConfigBean.
        this.configLazy = LazyKt.lazy(new ServiceProvider(10));
        this.nativeAdView = new NativeAdContainer();
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SourceStyle);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        // With null attrs, as from the one-argument constructor, source is null.
        this.source = attributes.getString(R.styleable.SourceStyle_source);
        attributes.recycle();
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.view_small_native_layout, this);

        // id tracks the last child checked, so the exception names flAdContainer or shimmer,
        // whichever is missing; with both present the constructor returns.
        int id = ViewIdRes.flAdContainer;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = ViewIdRes.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer != null) {
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * A FrameLayout that inflates view_large_native_layout and shows an AdMob native ad in its
 * flAdContainer child, with a shimmer placeholder while it waits. refreshAd drives the flow: it
 * hides both views when AdCache forbids ads, and skips the work while the last bound ad is still
 * inside the configured refresh window. Otherwise it either takes a cached ad for the native place
 * or starts an AdLoader and binds the ad in its callback. showAd binds the ad, stamps nativeAdTime
 * and takes the ad out of AdCache.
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
import com.dev.toolsmeta.aichatgpt.AIApp;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdCallback;
import adview.NativeAdContainer;

import app.adcache.AdCache;
import app.adrequest.AdPlaceConfig;
import app.ads.ui.NativeAdBinder;
import app.ads.AdLoader;
import app.main.LayoutIds;
import app.main.ServiceProvider;
import app.main.ViewIdRes;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LargeNativeView extends FrameLayout {
    public static final int DEFAULT_VALUE;
    /**
     * Resolved on the first getConfig call through ServiceProvider(9); getConfig casts the value
     * to AdConfigBean.
     */
    public final Lazy configLazy;
    public String source;
    /**
     * Wall-clock millis of the last ad bound by showAd; 0 means none yet and turns off the refresh
     * throttle in refreshAd.
     */
    public long nativeAdTime;
    /**
     * Holds the NativeAd most recently bound by showAd.
     */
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

    public LargeNativeView(Context context) {
        // Every constructor funnels into the three-argument one, which inflates the layout and
        // reads the attributes.
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setNativeAdTime(long nativeAdTime) {
        this.nativeAdTime = nativeAdTime;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public LargeNativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Shows a cached AdMob native ad (adNat) in flAdContainer, at most once per
     * config.nativeAdRefreshTime seconds; with none cached, one is loaded and shown when it
     * arrives. When ads are not allowed, the ad and its shimmer are hidden.
     */
    public final void refreshAd() {
        FrameLayout adContainer = findViewById(ViewIdRes.flAdContainer);
        ShimmerFrameLayout shimmer = findViewById(ViewIdRes.shimmer);
        if (!AdCache.canShowAds()) {
            adContainer.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
            return;
        }
        // Skip the reload while the shown ad is younger than the refresh interval.
        if (nativeAdTime != 0L && Math.abs(nativeAdTime - System.currentTimeMillis()) <= getConfig().getNativeAdRefreshTime() * 1000L) {
            // With a 30 s refresh time, an ad shown 20 s ago gives 20000 <= 30000 and returns
            // here; abs also treats a timestamp ahead of the clock as recent.
            return;
        }
        shimmer.setVisibility(View.VISIBLE);
        // With no native place config nothing is loaded, and the shimmer made visible above stays
        // on screen.
        AdPlaceConfig adPlace = AdCache.getNativeConfig();
        if (adPlace == null) {
            return;
        }
        if (AdCache.hasCachedAd(adPlace.place)) {
            // getCachedAd can still return null, in which case nothing is bound and the shimmer
            // keeps showing.
            AdObject cached = AdCache.getCachedAd(adPlace.place);
            if (cached != null) {
                showAd(cached, adContainer, shimmer);
            }
        } else {
            // A fresh load starts only when the cache holds nothing for this place; success binds
            // the loaded ad through showAd.
            AdLoader loader = new AdLoader(AIApp.instance, adPlace);
            loader.callback = new AdCallback() {
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLoaded(AdObject ad) {
                    showAd(ad, adContainer, shimmer);
                }

                // On failure the ad area is hidden and nativeAdTime stays, so the next refresh
                // tries again.
                @Override
                public void onAdFailed(LoadAdError loadAdError) {
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                }
            };
            loader.load();
        }
    }

    private void showAd(AdObject ad, FrameLayout adContainer, ShimmerFrameLayout shimmer) {
        // Only NativeAd items are bound; any other ad type returns here without hiding the shimmer
        // or stamping nativeAdTime.
        if (!(ad.getAdItem() instanceof NativeAd)) {
            return;
        }
        NativeAd nativeAd = (NativeAd) ad.getAdItem();
        nativeAdView.nativeAd = nativeAd;
        adContainer.setVisibility(View.VISIBLE);
        new NativeAdBinder(LayoutIds.ad_native_source_layout).bind(getContext(), nativeAd, adContainer, true);
        // Stamping after binding starts the window that refreshAd checks before it reloads.
        nativeAdTime = System.currentTimeMillis();
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // The bound ad is taken out of AdCache once it is shown in this view.
        AdCache.removeCachedAd(ad);
    }

    public LargeNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.configLazy = LazyKt.lazy(new ServiceProvider(9));
        this.nativeAdView = new NativeAdContainer();
        Intrinsics.checkNotNullParameter(context, "context");
        // source comes from the SourceStyle XML attribute; with null attrs, as from the
        // one-argument constructor, it is null. recycle hands the TypedArray back after the read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SourceStyle);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        this.source = attributes.getString(R.styleable.SourceStyle_source);
        attributes.recycle();
        // Children are attached directly to this FrameLayout, which is where refreshAd later finds
        // them by id.
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.view_large_native_layout, this);

        // Both flAdContainer and shimmer must exist. id tracks the last one checked, so the
        // exception names whichever is missing. The found views are only checked here and are not
        // kept.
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

/*
 * Puts the app back into first-install state between Robolectric tests. That covers the billing
 * store, analytics events, preferences, purchase listeners, AdCache's static cache and per-place
 * loading flags, the app's activity counters, and NativeAdHolder's static fields. It also switches
 * the emulated network on or off through the ConnectivityManager shadow. places() lists the cached
 * ads' places so tests can compare them.
 */
package com.dev.toolsmeta.aichatgpt.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.AIApp;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.adcache.AdCache;
import app.ads.NativeAdHolder;
import purchase.PurchaseRegistry;

/** Test set-up: a fresh install (the unpaid Billing store back, settings, purchase listeners and the static ad state cleared: they outlive one test), network on or off. */
public final class AdState {
    public static void reset() {
        Context ctx = RuntimeEnvironment.getApplication();
        BillingStandIn.store = new BillingStandIn();
        FirebaseAnalytics.getInstance(ctx).clearLoggedEvents();
        SPUtils.getInstance().clear();
        PurchaseRegistry.listeners.clear();
        AdCache.cachedAds.clear();
        AdCache.showingAd = false;
        AdCache.adLoading = false;
        // A loading flag left true would keep its slot from loading; one test sets it on purpose
        // to hold the native slot empty.
        for (String place : new String[]{"adOpen", "adInt", "adNat", "adReward"}) AdCache.getConfigForPlace(place).loading = false;
        AIApp.activityCount = 0;
        AIApp.isBackground = false;
        NativeAdHolder.nativeAd = null;
        NativeAdHolder.adLoaded = false;
        NativeAdHolder.closeListener = null;
        NativeAdHolder.clickHandler = null;
        // The network is left on, so each test starts connected unless it turns it off.
        network(true);
    }

    public static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi info reads as online; null means no active network, which the app
        // treats as offline.
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The places of the cached ads, in cache order. */
    public static List<String> places() {
        List<String> out = new ArrayList<>();
        for (AdObject<?> ad : AdCache.cachedAds) out.add(ad.getAdPlace());
        return out;
    }

    private AdState() {}
}

/*
 * Sets up the Google Mobile Ads SDK, a logging pipeline and Firebase Analytics when the process
 * starts. It also counts started activities to detect a return from the background.
 * onActivityStarted and onActivityStopped share the static activityCount and isBackground.
 * Stopping the last activity sets the flag. The next start may open the loading ad screen if the
 * ad cache allows it, and only then is the flag cleared. onCreate assigns the static instance, so
 * other code can reach the application object.
 */
package com.dev.toolsmeta.aichatgpt;

import app.adcache.AdCache;
import app.logging.LogPlatform;
import app.report.SpacedFormatter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;

import com.dev.toolsmeta.aichatgpt.ui.FullNativeAdActivity;
import com.dev.toolsmeta.aichatgpt.ui.LoadingAdActivity;
import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.log.CompositeLogger;
import app.log.GlobalLogger;
import app.log.Logger;
import app.main.AppGlobals;
import callbacks.ActivityCallbacks;
import callbacks.MemoryCallbacks;
import converter.Converter;
import logcat.LogcatLogger;
import config.ConfigBuilder;

import java.util.HashMap;

public final class AIApp extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Static handle to the running application, assigned in onCreate and null before that runs.
     */
    public static AIApp instance;

    // Set once the last started activity has stopped
    public static boolean isBackground;
    /**
     * Number of activities between onStart and onStop, raised in onActivityStarted and lowered in
     * onActivityStopped.
     */
    public static int activityCount;

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Show the loading ad screen when the app comes back from the background
        if (isBackground && !(activity instanceof SplashActivity) && !(activity instanceof FullNativeAdActivity) && !AdCache.adLoading
                && !AdCache.showingAd && AdCache.canShowAds() && AdCache.hasCachedIntOrNative()) {
            activity.startActivity(new Intent(activity, LoadingAdActivity.class));
        }
        activityCount++;
        isBackground = false;
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Example: with two started activities, the first stop leaves 1 and the flag unchanged;
        // the second stop reaches 0 and sets isBackground.
        if (--activityCount == 0) {
            isBackground = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        MobileAds.initialize(this);

        // Registers this object so the lifecycle methods above receive events for every activity
        // in the process.
        registerActivityLifecycleCallbacks(this);

        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.level = Integer.MAX_VALUE;
        configBuilder.prefix = "AI";
        configBuilder.debug = true;
        configBuilder.async = true;
        configBuilder.stackOrigin = null;
        configBuilder.stackDepth = 1;
        configBuilder.border = true;
        configBuilder.formatter = new SpacedFormatter();
        configBuilder.converter = new Converter();
        configBuilder.logger = new LogcatLogger();
        // The formatters map is filled only when still null, from a copy of the platform's type
        // formatters, before the builder is copied into config.
        if (configBuilder.formatters == null) {
            configBuilder.formatters = new HashMap<>(LogPlatform.INSTANCE.getTypeFormatters());
        }
        ConfigBuilder config = new ConfigBuilder(configBuilder);
        Logger[] loggers = {new LogcatLogger()};
        // If an earlier setup already set loggerReady, a warning is issued, but setup continues
        // and replaces the global logger.
        if (AppGlobals.loggerReady) {
            LogPlatform.INSTANCE.warnAlreadyInitialized();
        }
        AppGlobals.loggerReady = true;
        CompositeLogger compositeLogger = new CompositeLogger(loggers);
        AppGlobals.logger = new GlobalLogger(18, config, compositeLogger);
        AppGlobals.appContext = this;

        registerComponentCallbacks(new MemoryCallbacks());

        // Makes the default LocaleList match the locales of the current resource configuration.
        LocaleList.setDefault(getResources().getConfiguration().getLocales());
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}

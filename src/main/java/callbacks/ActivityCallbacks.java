/*
 * Registered as activity lifecycle callbacks, this class switches each activity's resources to the
 * app locale as the activity is created. MemoryCallbacks reuses applyLocale for the application's
 * resources.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;
import app.main.AppGlobals;

/**
 * Gives each new activity the app locale (AppGlobals.appLocale()).
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /** Sets the app locale on the resources when they show another one. */
    static void applyLocale(Resources resources) {
        Locale locale = AppGlobals.appLocale();
        Configuration configuration = resources.getConfiguration();
        // Compares only the first locale, so resources already led by the app locale are left
        // untouched; for example, a list of en-US then fr is kept when the app locale is en-US.
        if (!locale.equals(configuration.getLocales().get(0))) {
            configuration.setLocales(new LocaleList(locale));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        applyLocale(activity.getResources());
    }

    /**
     * The other callbacks do nothing, so an activity that is already created keeps its locale
     * until it is recreated.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

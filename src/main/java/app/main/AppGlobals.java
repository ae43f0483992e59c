package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.AppUtils;

import java.util.Locale;

import app.log.GlobalLogger;
import locale.LocaleManager;

/**
 * The app's shared static state: the logger set up in AIApp, the application context, the live
 * MainActivity holder and the chosen app locale.
 */
public final class AppGlobals {
    /** Set once AIApp has set up the logger. */
    public static boolean loggerReady;
    /** The global logger made in AIApp.onCreate. */
    public static GlobalLogger logger;
    /** The application context, set in AIApp.onCreate. */
    public static Context appContext;
    /** The MainActivity on screen, set in its initView. */
    public static ActivityHolder mainActivityHolder;
    /** The locale the user chose on the language screen. */
    public static Locale chosenLocale;

    private AppGlobals() {
    }

    /** The app locale: the chosen one, else the one saved in "language_setting", else the system one. */
    public static Locale appLocale() {
        if (chosenLocale != null) {
            return chosenLocale;
        }
        if (appContext != null) {
            SharedPreferences prefs = appContext.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
            String language = prefs.getString("key_language", null);
            if (language != null && !language.isEmpty()) {
                return new Locale(language, prefs.getString("key_country", ""));
            }
        }
        return LocaleManager.systemLocale;
    }

    /** The app's version name. */
    public static String appVersionName() {
        return AppUtils.getAppVersionName();
    }
}

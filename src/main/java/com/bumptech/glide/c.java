package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.AppUtils;

import java.util.Locale;

import app.logging.Logger;
import app.main.ActivityHolder;
import locale.LocaleManager;
import popup.PopupBuilder;

/**
 * The app's shared static state and small helpers: the logger set up in AIApp, the application
 * context, the live MainActivity holder and the chosen app locale.
 */
public final class c {
    /** Set once AIApp has set up the logger. */
    public static boolean b;
    /** The global logger made in AIApp.onCreate. */
    public static PopupBuilder a_2;
    /** The application context, set in AIApp.onCreate. */
    public static Context c_2;
    /** The MainActivity on screen, set in its initView. */
    public static ActivityHolder d_2;
    /** The locale the user chose on the language screen. */
    public static Locale g;

    private c() {
    }

    /** Writes one debug line. */
    public static void n(String message) {
        Logger.log(message);
    }

    /** The app locale: the chosen one, else the one saved in "language_setting", else the system one. */
    public static Locale q() {
        if (g != null) {
            return g;
        }
        if (c_2 != null) {
            SharedPreferences prefs = c_2.getSharedPreferences("language_setting", 0);
            String language = prefs.getString("key_language", null);
            if (language != null && !language.isEmpty()) {
                return new Locale(language, prefs.getString("key_country", ""));
            }
        }
        return LocaleManager.systemLocale;
    }

    /** The app's version name. */
    public static String s() {
        return AppUtils.getAppVersionName();
    }
}

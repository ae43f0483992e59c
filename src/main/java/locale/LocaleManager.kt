package locale

import android.content.res.Resources
import java.util.Locale
import app.main.AppGlobals

/**
 * The app locale (the chosen one, else the saved one, else the system one) and the system locale.
 */
object LocaleManager {
    /** The device's locale, whatever the app shows. */
    @JvmField
    val systemLocale: Locale = Resources.getSystem().configuration.locales[0]

    @JvmStatic
    fun getLocale(): Locale = AppGlobals.appLocale()

    @JvmStatic
    fun getCurrentLocale(): Locale = AppGlobals.appLocale()
}

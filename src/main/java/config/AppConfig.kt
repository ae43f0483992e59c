package config

import locale.LocaleManager

/**
 * App-wide settings: the user's region.
 */
object AppConfig {
    val regionInfo = RegionInfo()

    class RegionInfo {
        val country: String?
            get() = LocaleManager.systemLocale.country
    }
}

package app.logging

import android.util.Log

/**
 * The app's one-line debug logger.
 */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AI", message)
    }
}

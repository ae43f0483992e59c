/*
 * Passes each entry's priority, tag and message unchanged to Log.println.
 */
package logcat;

import android.util.Log;

import app.log.Logger;

/**
 * Writes log entries to logcat.
 */
public final class LogcatLogger implements Logger {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}

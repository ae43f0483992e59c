/*
 * Single-method sink taking a priority, tag and message per call.
 */
package app.log;

public interface Logger {
    void log(int priority, String tag, String message);
}

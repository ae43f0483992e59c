/*
 * Holds the app name as a public static field that code can reassign.
 */
package constants;

/**
 * App-wide constants.
 */
public final class AppConstants {
    public static String appName = "AI";

    private AppConstants() {
    }
}

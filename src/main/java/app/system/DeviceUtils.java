package app.system;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Utility helpers for system properties and display state.
 */
public abstract class DeviceUtils {

    /**
     * Handler bound to the main thread for dispatch
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * An empty list returns false before any comparison. A non-String element throws
     * ClassCastException. A null element, or a null value with a non-empty list, throws
     * NullPointerException.
     */
    public static boolean listContains(List list, String value) {
        if (list.isEmpty()) return false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (stringsEqual((String) iterator.next(), value)) return true;
        }
        return false;
    }

    /**
     * Compares two strings character by character.
     *
     * @return `true` when both strings contain the same content.
     */
    public static boolean stringsEqual(String first, String second) {
        char ch;
        char ch2;
        int length = first.length();
        if (length != second.length()) return false;
        int i = length - 1;
        // A value of -1 means both strings are empty.
        if (i < 0) return true;
        while (true) {
            int i2 = i - 1;
            ch = first.charAt(i);
            ch2 = second.charAt(i);
            if (ch != ch2) {
                break;
            }
            if (i2 < 0) {
                return true;
            }
            i = i2;
        }
        return false;
    }

    /**
     * Reads a `getprop` value from the system shell.
     *
     * @param propertyName property name to query
     * @return command output or `null`
     * @throws IOException if the process cannot be read
     */
    public static String readGetprop(String propertyName) throws IOException {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + propertyName);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String readLine = reader.readLine();
            if (readLine != null) {
                try {
                    reader.close();
                } catch (IOException io) {
                    return readLine;
                }
                return readLine;
            }
            try {
                reader.close();
            } catch (IOException io) {
                return null;
            }
            return null;
        } catch (Throwable th) {
            // Any other failure closes the reader quietly and is rethrown to the caller.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException io) {
                }
            }
            throw th;
        }
    }

    /**
     * Reads a system property from multiple sources on the device.
     *
     * @param propertyName the property key to query
     * @return matching property value or an empty string fallback
     */
    public static String getSystemProperty(String propertyName) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getMethod("get", String.class, String.class);
            String value = (String) getMethod.invoke(systemProperties, propertyName, "");
            // Reflection failures are ignored so the shell fallback still runs.
            if (value != null && !value.isEmpty()) return value;
        } catch (Exception ignored) {
        }

        try {
            String value = readGetprop(propertyName);
            if (value != null && !value.isEmpty()) return value;
        } catch (IOException ignored) {
        }

        FileInputStream inputStream = null;
        try {
            Properties properties = new Properties();
            // This is the last source; a read failure here yields an empty string.
            File buildPropFile = new File(Environment.getRootDirectory(), "build.prop");
            inputStream = new FileInputStream(buildPropFile);
            properties.load(inputStream);
            String property = properties.getProperty(propertyName, "");
            if (property == null) return "";
            if (property.isEmpty()) return "";
            return property;

        } catch (IOException ignored) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException io) {
                }
            }
        }
        return "";
    }

    /**
     * @param activity active Activity instance
     * @return `true` if the display is rotated by 180 or 270 degrees
     */
    public static boolean isRotatedReverse(Activity activity) {
        Display defaultDisplay = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            defaultDisplay = activity.getDisplay();
        } else {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                defaultDisplay = windowManager.getDefaultDisplay();
            }
        }
        if (defaultDisplay == null) {
            return false;
        }
        int rotation = defaultDisplay.getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    /**
     * @return `true` on EMUI 3 devices, whose navigation bar needs the older handling
     */
    public static boolean isLegacyNavigationBar() {
        String emui = getSystemProperty("ro.build.version.emui");
        return emui.contains("EmotionUI_3.0") || emui.contains("EmotionUI_3.1") || emui.contains("EmotionUI 3");
    }
}

/*
 * Chooses, once at class load, between the Android platform and a plain JVM default, and exposes
 * the choice as INSTANCE.
 */
package app.logging;

import java.util.Collections;
import java.util.Map;

import app.format.ObjectFormatter;

/** Log platform. */
public class LogPlatform {
  public static final LogPlatform INSTANCE;

  /**
   * The plain platform has no type-specific formatters.
   */
  public Map<Class<?>, ObjectFormatter> getTypeFormatters() {
    return Collections.emptyMap();
  }

  public String getLineSeparator() {
    return System.lineSeparator();
  }

  public void warnAlreadyInitialized() {
    System.out.println("XLog is already initialized, do not initialize again");
  }

  static {
    // Use the Android platform when android.os.Build is available.
    LogPlatform platform;
    try {
      // On a JVM without this class the exception selects the plain platform, whose warning goes
      // to standard output.
      Class.forName("android.os.Build");
      platform = new AndroidLogConfiguration();
    } catch (ClassNotFoundException e) {
      platform = new LogPlatform();
    }
    INSTANCE = platform;
  }
}

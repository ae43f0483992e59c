/*
 * Android flavour of LogPlatform. It supplies formatters for Bundle and Intent objects and reports
 * repeated initialisation through android.util.Log at warning level.
 */
package app.logging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.format.ObjectFormatter;

/** An Android specific LogPlatform. */
public final class AndroidLogConfiguration extends LogPlatform {
  public static final Map<Class<?>, ObjectFormatter> typeFormatters;

  static {
    // The map is wrapped as unmodifiable, so callers of getTypeFormatters cannot add or replace
    // formatters.
    Map<Class<?>, ObjectFormatter> tmp = new HashMap<Class<?>, ObjectFormatter>();
    tmp.put(Bundle.class, new ObjectFormatter(1));
    tmp.put(Intent.class, new ObjectFormatter(2));
    typeFormatters = Collections.unmodifiableMap(tmp);
  }

  @Override
  public final Map<Class<?>, ObjectFormatter> getTypeFormatters() {
    return typeFormatters;
  }

  @Override
  public final String getLineSeparator() {
    return System.lineSeparator();
  }

  @Override
  public final void warnAlreadyInitialized() {
    Log.w("XLog", "XLog is already initialized, do not initialize again");
  }
}

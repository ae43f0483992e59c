package app.meta;

import logging.Logger;

public final class PackagePrefix {
  // Package of Logger, including the trailing dot.
  public static final String packagePrefix;

  static {
    String name = Logger.class.getName();
    // The + 1 keeps the dot; a class in no package yields an empty prefix.
    packagePrefix = name.substring(0, name.lastIndexOf('.') + 1);
  }
}

package app.logging;

public abstract class LogLineSeparator {
  /** The line separator of your system. */
  public static final String LINE_SEPARATOR = LogPlatform.INSTANCE.getLineSeparator();
}

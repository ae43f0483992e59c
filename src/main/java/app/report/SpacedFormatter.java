/*
 * Post-processes the parent formatter's result on each format call.
 */
package app.report;

import app.format.MessageFormatter;
import app.logging.LogLineSeparator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter that prefixes non-empty output with a space and {@link LogLineSeparator#LINE_SEPARATOR}.
 */
public final class SpacedFormatter extends MessageFormatter {

    @Override
    public String format(String[] lines) {
        String result = super.format(lines);
        // A null result from the parent format throws here instead of being passed on.
        Intrinsics.checkNotNull(result);
        // For example, "abc" becomes a space, then the separator, then "abc", while "" is returned
        // as is.
        return (result.length() > 0)
                ? new StringBuilder(" ").append(LogLineSeparator.LINE_SEPARATOR).append(result).toString()
                : result;
    }

}

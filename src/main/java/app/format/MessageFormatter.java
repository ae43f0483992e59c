package app.format;

import app.logging.LogLineSeparator;

/**
 * Joins the non-empty parts of a log entry into one text, one part a line.
 */
public class MessageFormatter {
    public String format(String[] lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            if (line == null || line.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(LogLineSeparator.LINE_SEPARATOR);
            }
            sb.append(line);
        }
        return sb.toString();
    }
}

package app.format;

/**
 * Formatter for one kind of logged object (1 = Bundle, 2 = Intent).
 */
public final class ObjectFormatter {
    public final int kind;

    public ObjectFormatter(int kind) {
        this.kind = kind;
    }
}

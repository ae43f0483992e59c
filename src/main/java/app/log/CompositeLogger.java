/*
 * Fans each log call out to every wrapped logger in array order; an empty array makes logging a
 * no-op.
 */
package app.log;

/**
 * 由多个 Logger 组成的 Logger
 */
public final class CompositeLogger implements Logger {
    public final Logger[] loggers;

    public CompositeLogger(Logger... loggers) {
        this.loggers = loggers;
    }

    @Override
    public final void log(int priority, String tag, String message) {
        for (Logger l : loggers) {
            l.log(priority, tag, message);
        }
    }
}

package app.log;

import config.ConfigBuilder;

/**
 * The global logger: writes a line to its loggers when its priority reaches the configured level.
 */
public final class GlobalLogger {
    public final int kind;
    public final ConfigBuilder config;
    public final Logger logger;

    public GlobalLogger(int kind, ConfigBuilder config, Logger logger) {
        this.kind = kind;
        this.config = config;
        this.logger = logger;
    }

    /** Logs a message with the given priority (4 = info). */
    public void log(int priority, String message) {
        if (priority < config.level) {
            return;
        }
        String text = config.converter != null ? config.converter.convert(message) : message;
        if (config.border && config.formatter != null) {
            text = config.formatter.format(new String[]{text});
        }
        logger.log(priority, config.prefix, text);
    }
}

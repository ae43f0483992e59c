package config;

import java.util.Map;

import app.format.MessageFormatter;
import app.format.ObjectFormatter;
import app.log.Logger;
import converter.Converter;

/**
 * Logging settings: level, tag, formatting and where lines go. The copy constructor freezes the
 * settings a builder holds.
 */
public final class ConfigBuilder {
    /** Lowest priority written; Integer.MAX_VALUE writes nothing. */
    public int level;
    /** The tag of every line. */
    public String prefix;
    public boolean debug;
    public boolean async;
    public String stackOrigin;
    public int stackDepth;
    public boolean border;
    public MessageFormatter formatter;
    public Converter converter;
    public Logger logger;
    public Map<Class<?>, ObjectFormatter> formatters;

    public ConfigBuilder() {
    }

    public ConfigBuilder(ConfigBuilder other) {
        level = other.level;
        prefix = other.prefix;
        debug = other.debug;
        async = other.async;
        stackOrigin = other.stackOrigin;
        stackDepth = other.stackDepth;
        border = other.border;
        formatter = other.formatter;
        converter = other.converter;
        logger = other.logger;
        formatters = other.formatters;
    }
}

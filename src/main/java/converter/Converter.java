package converter;

/**
 * Turns a logged object into text.
 */
public class Converter {
    public String convert(Object value) {
        return String.valueOf(value);
    }
}

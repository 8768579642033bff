package app.brand.resources;

/**
 * Joins a log label and its value: `label + value`.
 */
public final class LogMessageFormatter {

    private LogMessageFormatter() {
    }

    public static String format(String label, Object value) {
        return label + value;
    }

    public static String concat(String label, Object value) {
        return label + value;
    }
}

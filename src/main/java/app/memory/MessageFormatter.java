package app.memory;

/**
 * Joins two parts of a text (`a + b`), as the callers' log lines, file names, ids and messages
 * are built; and replaces a token in a text.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The error text followed by its unit. */
    public static String formatWithUnit(String format, Object unit) {
        return format + unit;
    }

    /** A file name followed by its extension, e.g. ".bin". */
    public static String withExtension(String name, String extension) {
        return name + extension;
    }

    /** The id of a car: its service name followed by its hashed relation id. */
    public static String buildCarInfoId(String serviceName, String hashedRelationId) {
        return serviceName + hashedRelationId;
    }

    /** Every occurrence of token in text replaced by value (case-sensitive). */
    public static String replaceToken(String text, String token, String value) {
        return text.replace(token, value);
    }
}

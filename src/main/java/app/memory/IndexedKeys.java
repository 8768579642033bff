package app.memory;

/**
 * Joins a text and a value (`text + value`): the keys made of a relation id and a number, and the
 * labelled values of log lines.
 */
public final class IndexedKeys {

    private IndexedKeys() {
    }

    public static String of(String text, Object value) {
        return text + value;
    }

    public static String key(String text, Object value) {
        return text + value;
    }

    public static String indexedKey(String text, Object value) {
        return text + value;
    }

    public static String buildRelationKey(String text, Object value) {
        return text + value;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String format(String text, Object value) {
        return text + value;
    }
}

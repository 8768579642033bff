/*
 * Appends a value and a suffix to the builder and returns the whole builder's text.
 */
package util.pool;

public final class StringBuilderUtil {
    public static String appendToString(StringBuilder str, Object obj, String c) {
        str.append(obj);
        str.append(c);
        return str.toString();
    }
}

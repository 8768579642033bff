/*
 * Joins four values into one log string; any null value is written as "null".
 */
package app.main;

public final class LogTextBuilder {
    public static String concat(final String s, final Object o, final String s2, final Object o2) {
        return s + o + s2 + o2;
    }
}

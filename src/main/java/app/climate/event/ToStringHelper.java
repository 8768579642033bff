package app.climate.event;

public final class ToStringHelper {
    /**
     * Joins the parts as text: ("X(a=", true, ")") gives "X(a=true)".
     */
    public static String buildString(String str, boolean value, String str2) {
        return str + value + str2;
    }

    /**
     * The same for an int value: ("X(a=", 2, ")") gives "X(a=2)".
     */
    public static String buildString(String str, int value, String str2) {
        return str + value + str2;
    }
}

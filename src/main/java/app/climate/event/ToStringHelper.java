package app.climate.event;

public final class ToStringHelper {
    /**
     * Joins the parts as text: ("X(a=", true, ")") gives "X(a=true)".
     */
    public static String buildString(String str, boolean value, String str2) {
        return str + value + str2;
    }
}

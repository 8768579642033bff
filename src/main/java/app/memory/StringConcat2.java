package app.memory;

/**
 * Appends two strings to the given builder and returns its contents.
 */
public final class StringConcat2 {

    /**
     * Earlier contents of sb stay in front, and sb itself is modified.
     */
    public static String concat(
            StringBuilder sb,
            String s0,
            String s1
    ) {
        sb.append(s0);
        sb.append(s1);
        return sb.toString();
    }

}

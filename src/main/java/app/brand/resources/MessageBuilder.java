package app.brand.resources;

/**
 * Builds log texts: two parts joined (`a + b`), or the start of a longer text as a StringBuilder.
 */
public class MessageBuilder {

    /** Only the other names of this helper extend it. */
    protected MessageBuilder() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String build(String first, Object second) {
        return first + second;
    }

    /** `new StringBuilder(s0).append(o0).append(s1).append(o1).append(s2)`; the caller appends the rest. */
    public static StringBuilder build(String s0, Object o0, String s1, Object o1, String s2) {
        return new StringBuilder(s0).append(o0).append(s1).append(o1).append(s2);
    }
}

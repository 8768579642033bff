package text;

/**
 * Starts the toString text of a data class: `new StringBuilder(s0).append(o0).append(s1).append(o1).append(s2)`.
 * The caller appends the rest and closes it.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder start(String s0, Object o0, String s1, Object o1, String s2) {
        return new StringBuilder(s0).append(o0).append(s1).append(o1).append(s2);
    }

    public static StringBuilder buildArgs(String s0, Object o0, String s1, Object o1, String s2) {
        return start(s0, o0, s1, o1, s2);
    }
}

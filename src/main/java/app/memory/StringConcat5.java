package app.memory;

/**
 * Returns a new builder holding the five given strings in order.
 */
public final class StringConcat5 {

    /**
     * A null argument is appended as the text "null", as StringBuilder does.
     */
    public static StringBuilder concat(
            String s0,
            String s1,
            String s2,
            String s3,
            String s4
    ) {
        StringBuilder sb = new StringBuilder();
        sb.append(s0);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb;
    }

}

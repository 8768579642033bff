package app.text;

/**
 * Joins three strings in order, as the generated toString methods do for one-field values.
 */
public final class StringConcat3 {

    private StringConcat3() {
    }

    /**
     * A null argument is appended as the text "null", as StringBuilder does.
     */
    public static String concat(String s0, String s1, String s2) {
        StringBuilder sb = new StringBuilder();
        sb.append(s0);
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }
}

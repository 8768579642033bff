package HashUtil;

/**
 * Joins five strings in order, as the generated toString methods do for two-field values.
 */
public final class NavUtils {

    private NavUtils() {
    }

    /**
     * A null argument is appended as the text "null", as StringBuilder does.
     */
    public static String concat(String s0, String s1, String s2, String s3, String s4) {
        StringBuilder sb = new StringBuilder();
        sb.append(s0);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }
}

package app.text;

/**
 * Appends a number, a label, a second number and a closing label to a builder, in that order, as
 * the generated toString methods do for consecutive int fields.
 */
public final class StringAppendHelper {

    private StringAppendHelper() {
    }

    /**
     * The builder is modified in place; nothing is returned.
     */
    public static void appendParts(StringBuilder sb, int i0, String s1, int i2, String s3) {
        sb.append(i0);
        sb.append(s1);
        sb.append(i2);
        sb.append(s3);
    }
}

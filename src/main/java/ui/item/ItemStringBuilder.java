package ui.item;

/**
 * Appends two values, each followed by the text that comes after it, to a builder.
 */
public final class ItemStringBuilder {
    /**
     * StringBuilder appends a null Integer as the text "null".
     */
    public static void appendFields(StringBuilder sb, Integer first, String separator, Integer second, String suffix) {
        sb.append(first).append(separator).append(second).append(suffix);
    }
}

package app.brand.resources;

/**
 * Pieces of toString and log texts: appending a value, a label, a value and the next label to a
 * builder, and joining parts into a String.
 */
public final class AppendHelper {

    private AppendHelper() {
    }

    /** The log-text joins of {@link app.brand.resources.MessageBuilder} under this name. */
    public static final class MessageBuilder extends app.brand.resources.MessageBuilder {
        private MessageBuilder() {
        }
    }

    /** Appends to a builder, as {@link AppendHelper#append}. */
    public static final class StringAppender {
        private StringAppender() {
        }

        public static StringBuilder appendAll(StringBuilder builder, Object o0, String s1, Object o1, String s2) {
            return AppendHelper.append(builder, o0, s1, o1, s2);
        }
    }

    /** Appends o0, s1, o1 and s2 to builder, in that order, and gives back the builder. */
    public static StringBuilder append(StringBuilder builder, Object o0, String s1, Object o1, String s2) {
        builder.append(o0);
        builder.append(s1);
        builder.append(o1);
        builder.append(s2);
        return builder;
    }

    public static StringBuilder appendParts(StringBuilder builder, Object o0, String s1, Object o1, String s2) {
        return append(builder, o0, s1, o1, s2);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String s0, Object o0, String s1, Object o1) {
        return s0 + o0 + s1 + o1;
    }

    public static String format(String first, Object second) {
        return first + second;
    }

    public static StringBuilder newStringBuilder(String first) {
        return new StringBuilder(first);
    }
}

package app.memory;

/**
 * Ends the toString text of a data class: appends the last values and labels to the builder and
 * gives back its text.
 */
public final class ToStringFinisher {

    private ToStringFinisher() {
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object o0, String s1, Object o1, String end) {
        builder.append(o0);
        builder.append(s1);
        builder.append(o1);
        builder.append(end);
        return builder.toString();
    }
}

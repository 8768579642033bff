/*
 * Appends a text, a label, a number and a next label to the builder, in that order.
 */
package app.drive.report;

public final class ToStringHelper {
    public static void appendFields(StringBuilder builder, String text, String label, Integer number, String nextLabel) {
        builder.append(text);
        builder.append(label);
        builder.append(number);
        builder.append(nextLabel);
    }
}

/*
 * Looks up a label, description and optional flag for each item index.
 */
package app.requirement;

public interface ItemLabels {
    public String getLabel(final int index);

    public String getDescription(final int index);

    public boolean isOptional(final int index);
}

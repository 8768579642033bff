/*
 * Holds the preference key and the displayed label of one debug entry.
 */
package app.settings;

public final class DebugSettingItem {
    public String key;
    public String label;

    public DebugSettingItem(String key, String label) {
        this.key = key;
        this.label = label;
    }
}

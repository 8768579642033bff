package app.memory;

/**
 * The navigation settings store under the second name its callers use. It holds nothing of its
 * own: every state class, key and load/save method is RoutePreferenceUtil's, reached through this
 * name (static members and member classes are inherited), so both names read and write the same
 * preferences file and the same cached NaviSettings.
 */
public class SettingsStore extends RoutePreferenceUtil {

    private SettingsStore() {
    }
}

package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The map style (design) the user picked: an index into MapThemeManager's theme list, kept in the
 * navigation settings file next to RoutePreferenceUtil's entries. MapFragment applies it when the
 * map is ready and when guidance starts or stops; 0, the first theme, until one is saved.
 */
public final class MapStyleStore {

    public static final class MapStyleIndex {
        public int index;
    }

    private MapStyleStore() {
    }

    public static MapStyleIndex loadMapStyleIndex(Context ctx) {
        final SharedPreferences preferences = ctx.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
        final MapStyleIndex style = new MapStyleIndex();
        style.index = preferences.getInt("MapStyleIndex$index", 0);
        return style;
    }
}

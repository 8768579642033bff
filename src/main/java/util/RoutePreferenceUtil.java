package util;

import java.util.HashMap;

/**
 * Shared step of the binding mappers' layout tables: registers four layouts at once, each under
 * its "layout/<name>_0" key.
 */
public final class RoutePreferenceUtil {
    private RoutePreferenceUtil() {
    }

    /**
     * Puts key1 to id1, key2 to id2, key3 to id3 and key4 to id4 into keys. The first id comes
     * before the map, as the callers pass it.
     */
    public static void putLayoutIds(int id1, HashMap<String, Integer> keys, String key1, int id2, String key2,
            int id3, String key3, int id4, String key4) {
        keys.put(key1, id1);
        keys.put(key2, id2);
        keys.put(key3, id3);
        keys.put(key4, id4);
    }
}

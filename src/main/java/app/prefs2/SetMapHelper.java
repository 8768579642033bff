/*
 * Puts one column into a map under a string key and returns a new empty set.
 */
package app.prefs2;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.TableInfo;

public final class SetMapHelper {
    public static HashSet putAndCreateSet(HashMap map, String key, TableInfo.Column value, int size) {
        map.put(key, value);
        // size sets only the initial capacity, not the contents; a negative value throws
        // IllegalArgumentException.
        return new HashSet(size);
    }
}

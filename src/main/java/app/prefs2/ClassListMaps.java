/*
 * Puts one given list and two empty lists into a map under class keys, returning another empty
 * list.
 */
package app.prefs2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ClassListMaps {
    public static List putListsAndReturnEmpty(HashMap map, Class key1, List value1, Class key2, Class key3) {
        map.put(key1, value1);
        map.put(key2, Collections.emptyList());
        // Puts run in order, so a repeated key keeps the last value: if key1 equals key3, value1
        // is replaced by an empty list.
        map.put(key3, Collections.emptyList());
        return Collections.emptyList();
    }
}

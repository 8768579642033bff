/*
 * Keeps one shared static instance with a raw HashMap and a lock object; makeKey builds the map's
 * keys from a name and an index through IndexedKeys.
 */
package app.memory;

import java.util.HashMap;

public final class ResourceRegistry {
    public static final Object lock = new Object();
    public static ResourceRegistry instance = new ResourceRegistry();
    
    public HashMap resources = new HashMap();

    public final String makeKey(String str, int i) {
        return IndexedKeys.of(str, i);
    }

    public ResourceRegistry() {
        this.resources = new HashMap();
    }
}

package app.memory;

import java.util.HashMap;

public final class ResourceRegistry {
    public static final Object LOCK = new Object();
    public static ResourceRegistry INSTANCE = new ResourceRegistry();
    
    public HashMap values = new HashMap();

    /**
     * Builds a key from the name and index through IndexedKeys.
     */
    public final String key(String str, int i) {
        return IndexedKeys.of(str, i);
    }

    public ResourceRegistry() {
        this.values = new HashMap();
    }
}

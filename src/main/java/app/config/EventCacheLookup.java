/*
 * Serves lookups by string key by first syncing the event store's entry for that key, then reading
 * it from the store's entry cache.
 */
package app.config;

import app.cache.BoundedCache;
import app.lifecycle.CachedEntry;
import app.lifecycle.PendingEntry;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;

public final class EventCacheLookup extends BoundedCache {
    public final EventStore store;

    public EventCacheLookup(EventStore eventStore) {
        super(20);
        this.store = eventStore;
    }

    /** Brings the store's entry for the key up to date and returns it from a snapshot of its cache. */
    @Override
    public final Object get(Object obj) {
        String key = (String) obj;
        // A null or empty key throws here before the store is touched.
        Preconditions.checkNotEmpty(key);
        this.store.checkState();
        Preconditions.checkNotEmpty(key);
        if (this.store.isKnown(key)) {
            // A missing or null pending entry triggers a full refresh; otherwise the pending entry
            // is applied.
            if (!this.store.pendingEntries.containsKey(key) || this.store.pendingEntries.getOrDefault(key, null) == null) {
                this.store.refreshEntry(key);
            } else {
                this.store.applyEntry(key, (PendingEntry) this.store.pendingEntries.getOrDefault(key, null));
            }
            BoundedCache cache = this.store.entryCache;
            LinkedHashMap linkedHashMap;
            synchronized (cache) {
                // The map is copied under the cache lock, so the read below uses a consistent
                // snapshot without holding the lock.
                linkedHashMap = new LinkedHashMap(cache.entries);
            }
            return (CachedEntry) linkedHashMap.get(key);
        }
        // Keys the store does not know yield null.
        return null;
    }
}

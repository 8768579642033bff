/*
 * Declares a single-key lookup and a variadic insert for cache entries.
 */
package app.cache6;

import app.cache.ZendeVioStateCache;

public abstract class VehicleCacheDao {
    public abstract ZendeVioStateCache find(String key);

    public abstract void insert(ZendeVioStateCache... key);
}

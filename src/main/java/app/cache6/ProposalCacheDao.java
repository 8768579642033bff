/*
 * Declares a lookup by two string keys and a single-entry insert.
 */
package app.cache6;

import app.cache.AirconOptionCache;

public abstract class ProposalCacheDao {
    public abstract AirconOptionCache find(String key, String key2);

    public abstract void insert(AirconOptionCache key);
}

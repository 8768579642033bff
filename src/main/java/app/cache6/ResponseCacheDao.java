package app.cache6;

import app.cache.CyreBexRemoteCancelCache;

/**
 * Lookup takes two string keys; insert stores one CyreBexRemoteCancelCache per call.
 */
public abstract class ResponseCacheDao {
    public abstract CyreBexRemoteCancelCache find(String key, String key2);

    public abstract void insert(CyreBexRemoteCancelCache key);
}

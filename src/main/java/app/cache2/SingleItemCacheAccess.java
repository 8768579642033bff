package app.cache2;

import app.cache3.VersionCache;

/**
 * Room DAO of the app version config (table CONF005_VersionCache, one row with id 0), implemented
 * by VersionCacheDaoImpl.
 */
public abstract class SingleItemCacheAccess {
    public abstract void insert(VersionCache... versionCacheArr);

    public abstract VersionCache getDefault();
}

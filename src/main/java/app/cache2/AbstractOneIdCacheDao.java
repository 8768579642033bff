/*
 * Abstract read-all, read-first and bulk insert operations over OneIdCache rows, implemented by
 * OneIdCacheDaoImpl.
 */
package app.cache2;

import java.util.List;

import app.cache3.OneIdCache;

public abstract class AbstractOneIdCacheDao {
    public abstract List<OneIdCache> getAll();

    public abstract OneIdCache getFirst();

    public abstract void insert(OneIdCache... caches);
}

/*
 * Declares lookup by service name and relation id, and bulk insert, for EcoKarteInfoResponseCache
 * rows.
 */
package app.cache6;

import app.cache.EcoKarteInfoResponseCache;

public abstract class LookupDao
{
    public abstract EcoKarteInfoResponseCache find(final String serviceName, final String relationId);
    
    public abstract void insertAll(final EcoKarteInfoResponseCache... caches);
}

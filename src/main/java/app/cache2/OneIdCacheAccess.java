package app.cache2;

import java.util.List;

import app.cache3.CallNoCache;

/**
 * Room DAO of the call numbers config (table CONF014_CallNoCache, read as the row with id 0),
 * implemented by CallNoDao.
 */
public abstract class OneIdCacheAccess {
    public abstract void insert(CallNoCache... callNo);

    public abstract List<CallNoCache> getAll();

    public abstract CallNoCache getDefault();
}

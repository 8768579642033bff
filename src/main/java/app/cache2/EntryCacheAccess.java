package app.cache2;

import java.util.List;

import app.cache3.BriviMexCache;

/**
 * Room DAO of the BriviMex polling config (table CONF018_BriviMexOperationCache), implemented by
 * BriviMexOperationDaoImpl.
 */
public abstract class EntryCacheAccess {
    public abstract void insert(BriviMexCache... briviMexCache);

    public abstract List<BriviMexCache> getAll();
}

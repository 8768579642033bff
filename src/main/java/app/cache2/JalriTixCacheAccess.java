package app.cache2;

import app.cache3.JalriTixCache;

/**
 * Room DAO of the JalriTix config (table CONF023_JalriTixCache), implemented by JalriTixCacheDaoImpl.
 */
public abstract class JalriTixCacheAccess {
    public abstract void insert(JalriTixCache... jalriTixCacheArr);
}

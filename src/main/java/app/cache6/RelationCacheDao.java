/*
 * Declares storing and looking up one CarModelInfoCache per relationId.
 */
package app.cache6;

import app.cache.CarModelInfoCache;

public abstract class RelationCacheDao {

    public abstract void insert(final CarModelInfoCache relation);

    public abstract CarModelInfoCache findByRelation(final String relationId);

}

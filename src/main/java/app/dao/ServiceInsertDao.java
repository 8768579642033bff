/*
 * Abstract contract for inserting any number of PreAcInfoCache records in one call.
 */
package app.dao;

import app.data.PreAcInfoCache;

public abstract class ServiceInsertDao {
    public abstract void insert(PreAcInfoCache... preAcInfoCaches);
}

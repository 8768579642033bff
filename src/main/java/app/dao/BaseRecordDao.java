/*
 * Contract for storing a DorraTorStore, looking one up by two keys, or fetching any stored row.
 */
package app.dao;

import app.data.DorraTorStore;

public abstract class BaseRecordDao {
    public abstract void insert(DorraTorStore store);

    public abstract DorraTorStore findByKeys(String serviceName, String relationId);

    public abstract Object findAny();
}

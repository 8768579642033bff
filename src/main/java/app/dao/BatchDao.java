/*
 * Declares bulk insertion, and lookup by service name and relation id, for cached vehicle info.
 */
package app.dao;

import java.util.List;

import app.data.VehicleInfoCache;

public abstract class BatchDao {

    public abstract void insertAll(List<VehicleInfoCache> info);

    public abstract VehicleInfoCache findByKey(String serviceName, String relationId);
}

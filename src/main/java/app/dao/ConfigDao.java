/*
 * Abstract contract to find, save and remove JalriTixLatestTripCache entries by service name and
 * relation id, or to clear all of them.
 */
package app.dao;

import app.data.JalriTixLatestTripCache;

public abstract class ConfigDao {
    public abstract JalriTixLatestTripCache find(String serviceName, String relationId);

    public abstract void save(JalriTixLatestTripCache data);

    public abstract void clear();

    public abstract void remove(String serviceName, String relationId);
}

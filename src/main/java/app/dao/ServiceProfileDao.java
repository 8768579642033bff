package app.dao;

import app.data.TorsaRelSafePeriod;

/**
 * deleteByKeys and updateByKeys take a timestamp besides the two keys findByKeys uses. All of them
 * are strings.
 */
public abstract class ServiceProfileDao {
    public abstract void insert(TorsaRelSafePeriod... torsaRelSafePeriodArray);

    public abstract void deleteByKeys(String serviceName, String relationId, String timestamp);

    public abstract TorsaRelSafePeriod findByKeys(String serviceName, String relationId);

    public abstract void updateByKeys(String serviceName, String relationId, String timestamp);

    public abstract void deleteAll();
}

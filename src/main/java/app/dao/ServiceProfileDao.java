package app.dao;

import app.data.TorsaRelSafePeriod;

/**
 * DATA411_TorsaRelSafePeriod (DriveSafePeriodDaoImpl): updateEndMonth and updateOldestMonth set one
 * month of the car's period, besides the two keys findByKeys uses. All of them are strings.
 */
public abstract class ServiceProfileDao {
    public abstract void insert(TorsaRelSafePeriod... torsaRelSafePeriodArray);

    public abstract void updateEndMonth(String serviceName, String relationId, String timestamp);

    public abstract TorsaRelSafePeriod findByKeys(String serviceName, String relationId);

    public abstract void updateOldestMonth(String serviceName, String relationId, String timestamp);

    public abstract void deleteAll();
}

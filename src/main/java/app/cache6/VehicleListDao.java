/*
 * Declares insert, delete and read of AirConditioningReservationCache rows; replaceAll deletes
 * every row before inserting the new list, with no transaction of its own.
 */
package app.cache6;

import app.cache.AirConditioningReservationCache;

import java.util.List;

public abstract class VehicleListDao
{
    public abstract void insertAll(final List<AirConditioningReservationCache> items);
    
    public abstract void deleteAll();
    
    public abstract List<AirConditioningReservationCache> getAll();
    
    public void replaceAll(List<AirConditioningReservationCache> items) {
        deleteAll();
        insertAll(items);
    }
}

/*
 * Declares vehicle-info table access; replaceAll clears the table and then inserts the given list,
 * in that order.
 */
package app.cache6;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class VehicleInfoDaoBase {
    public abstract LiveData<List<app.cache.VehicleInfoCache>> getAll();

    public abstract void insertAll(final List<app.cache.VehicleInfoCache> vehicleInfos);

    public abstract void deleteAll();

    public void replaceAll(final List<app.cache.VehicleInfoCache> vehicleInfos) {
        deleteAll();
        insertAll(vehicleInfos);
    }
}

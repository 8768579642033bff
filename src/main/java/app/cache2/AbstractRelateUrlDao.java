/*
 * Declares MaintenanceCache access: deleting every row, inserting any number of rows, and
 * observing the table as LiveData of one entry.
 */
package app.cache2;

import androidx.lifecycle.LiveData;

import app.cache3.MaintenanceCache;

public abstract class AbstractRelateUrlDao {
    public abstract void deleteAll();

    public abstract void insert(MaintenanceCache... maintenanceCacheArr);

    public abstract LiveData<MaintenanceCache> observeAll();
}

/*
 * Declares reading all BatteryConfigCache rows, either directly or as LiveData, and inserting
 * them.
 */
package app.cache2;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.cache3.BatteryConfigCache;

public abstract class ObservableItemDao {
    public abstract List<BatteryConfigCache> getAll();

    public abstract LiveData<List<BatteryConfigCache>> getLive();

    public abstract void insert(BatteryConfigCache... caches);
}

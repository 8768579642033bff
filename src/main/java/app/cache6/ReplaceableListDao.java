/*
 * Declares list operations on ConvAirConditioningReservationCache rows and a replaceAll built from
 * them.
 */
package app.cache6;

import java.util.List;

import app.cache.ConvAirConditioningReservationCache;

public abstract class ReplaceableListDao {
    public abstract void deleteAll();

    public abstract List<ConvAirConditioningReservationCache> getAll();

    public abstract void insertAll(List<ConvAirConditioningReservationCache> list);

    /**
     * deleteAll runs first, so it cannot touch the items that insertAll then adds.
     */
    public void replaceAll(List<ConvAirConditioningReservationCache> newItems) {
        deleteAll();
        insertAll(newItems);
    }
}

package app.cache6;

import java.util.List;

import app.cache.AirConditioningReservationCache2;

public abstract class ReplaceableListDao {
    public abstract void deleteAll();

    public abstract List<AirConditioningReservationCache2> getAll();

    public abstract void insertAll(List<AirConditioningReservationCache2> list);

    /**
     * Deletes every row before inserting, so the table ends up holding only newItems. An empty
     * list leaves the table empty.
     */
    public void replaceAll(List<AirConditioningReservationCache2> newItems) {
        deleteAll();
        insertAll(newItems);
    }
}

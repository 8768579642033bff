package app.dao;

import androidx.room.RoomDatabase;

public final class SafePeriodDeleteAllQuery extends UPnQd.US7sg_2 {
    public SafePeriodDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override  // UPnQd.US7sg_2
    public String JJQbJ() {
        // The statement has no WHERE clause, so it empties the whole table.
        return "DELETE FROM DATA411_TorsaRelSafePeriod";
    }
}

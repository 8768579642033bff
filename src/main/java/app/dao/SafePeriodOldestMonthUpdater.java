package app.dao;

import androidx.room.RoomDatabase;

public final class SafePeriodOldestMonthUpdater extends UPnQd.US7sg_2 {
    public SafePeriodOldestMonthUpdater(RoomDatabase database) {
        super(database);
    }

    @Override  // UPnQd.US7sg_2
    public String JJQbJ() {
        // Updates every row that matches both keys. The bind order is oldestMonth, relationId,
        // groupName.
        return "UPDATE DATA411_TorsaRelSafePeriod SET oldestMonth=? WHERE relationId = ? AND groupName = ?";
    }
}

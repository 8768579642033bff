package app.dao;

import androidx.room.RoomDatabase;

public final class SafePeriodEndMonthUpdater extends UPnQd.US7sg_2 {
    public SafePeriodEndMonthUpdater(RoomDatabase database) {
        super(database);
    }

    @Override  // UPnQd.US7sg_2
    public String JJQbJ() {
        // Updates every row that matches both keys. The bind order is endMonth, relationId,
        // groupName.
        return "UPDATE DATA411_TorsaRelSafePeriod SET endMonth=? WHERE relationId = ? AND groupName = ?";
    }
}

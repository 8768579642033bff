package app.dao;

import androidx.room.RoomDatabase;

public final class TorsaRelCacheDeleteAll extends UPnQd.US7sg_2 {
    public TorsaRelCacheDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String JJQbJ() {
        // There is no WHERE clause, so every cached safe-report row is removed.
        return "DELETE FROM DATA401_TorsaRel_SafeReportCache";
    }
}

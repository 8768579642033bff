package app.dao;

import androidx.room.RoomDatabase;

public final class MonthlyCostDeleteAdapter extends UPnQd.US7sg_2 {
    public MonthlyCostDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // UPnQd.US7sg_2
    public final String JJQbJ() {
        // There is no WHERE clause, so this clears every row of the cache table.
        return "DELETE FROM DATA501_JalriTixYear_MonthCache";
    }
}

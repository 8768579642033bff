package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

public final class HealthCheckReportDeleteAllQuery extends US7sg_2 {
    public HealthCheckReportDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // There is no WHERE clause, so the whole table is emptied.
        return "DELETE FROM DATA601_HealthCheckReportInfoItem";
    }
}

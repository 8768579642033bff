package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

public final class HealthCheckReportDeleteByKeysQuery extends US7sg_2 {
    public HealthCheckReportDeleteByKeysQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // Callers bind serviceName at position 1 and relationId at position 2.
        return "DELETE FROM DATA601_HealthCheckReportInfoItem WHERE serviceName = ? AND relationId = ?";
    }
}

/*
 * Shared compiled statement that deletes every health check report row; callers acquire it,
 * execute it, then release it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


public final class HealthCheckReportDeleteAllQuery extends SharedSQLiteStatement {
    public HealthCheckReportDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DATA601_HealthCheckReportInfoItem";
    }
}

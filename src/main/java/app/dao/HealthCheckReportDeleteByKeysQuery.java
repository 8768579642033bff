/*
 * Shared compiled delete of report rows that match serviceName and relationId; the caller binds
 * those as placeholders 1 and 2 before executing.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


public final class HealthCheckReportDeleteByKeysQuery extends SharedSQLiteStatement {
    public HealthCheckReportDeleteByKeysQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DATA601_HealthCheckReportInfoItem WHERE serviceName = ? AND relationId = ?";
    }
}

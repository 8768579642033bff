/*
 * Holds a reusable UPDATE that sets endMonth on rows matching relationId and groupName;
 * updateEndMonth binds its three ? in that order.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SafePeriodEndMonthUpdater extends SharedSQLiteStatement {
    public SafePeriodEndMonthUpdater(RoomDatabase database) {
        super(database);
    }

    @Override  // SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE DATA411_TorsaRelSafePeriod SET endMonth=? WHERE relationId = ? AND groupName = ?";
    }
}

/*
 * Holds a reusable UPDATE that sets oldestMonth on rows matching relationId and groupName;
 * updateOldestMonth binds its three ? in that order.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SafePeriodOldestMonthUpdater extends SharedSQLiteStatement {
    public SafePeriodOldestMonthUpdater(RoomDatabase database) {
        super(database);
    }

    @Override  // SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE DATA411_TorsaRelSafePeriod SET oldestMonth=? WHERE relationId = ? AND groupName = ?";
    }
}

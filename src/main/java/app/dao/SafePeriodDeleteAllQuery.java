/*
 * Holds a reusable statement that deletes every row of DATA411_TorsaRelSafePeriod;
 * DriveSafePeriodDaoImpl.deleteAll acquires, runs and releases it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SafePeriodDeleteAllQuery extends SharedSQLiteStatement {
    public SafePeriodDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override  // SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM DATA411_TorsaRelSafePeriod";
    }
}

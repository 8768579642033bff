/*
 * Room shared statement that deletes every row of the eco-report cache table; callers acquire it,
 * execute it, then release it for reuse.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class EcoReportCacheDeleteAll extends SharedSQLiteStatement {
    public EcoReportCacheDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA402_TorsaRel_EcoReportCache";
    }
}

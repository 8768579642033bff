/*
 * Supplies the SQL that deletes every row of DATA502_JalriTixMonth_DayCache, run by
 * MonthDayCacheDao.clearAll inside its transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MonthDayCacheDao$DeleteAllStatement extends SharedSQLiteStatement {
    public MonthDayCacheDao$DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA502_JalriTixMonth_DayCache";
    }
}

package app.dao;

import androidx.room.RoomDatabase;

import app.brand.resources.SharedSqlStatement;

/**
 * No WHERE clause, so executing it removes every day cache row.
 */
public final class MonthDayCacheDao$DeleteAllStatement extends SharedSqlStatement {
    public MonthDayCacheDao$DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA502_JalriTixMonth_DayCache";
    }
}

/*
 * Holds the shared, argument-free DELETE that removes every row of
 * DATA502_JalriTixMonth_MonthCache; MonthCacheDao.deleteAll runs it inside a transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MonthCacheDeleteAllAdapter extends SharedSQLiteStatement {
    public MonthCacheDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA502_JalriTixMonth_MonthCache";
    }
}

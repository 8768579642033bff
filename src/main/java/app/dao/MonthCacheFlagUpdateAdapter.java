/*
 * Holds the shared UPDATE that sets acquiredAldaBexFlag to 1 for rows matching relation id, group
 * name and yearMonth, bound as placeholders 1, 2 and 3 in that order. In SQLite, "==" is equality,
 * the same as "=".
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MonthCacheFlagUpdateAdapter extends SharedSQLiteStatement {
    public MonthCacheFlagUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DATA502_JalriTixMonth_MonthCache SET acquiredAldaBexFlag = 1 WHERE relationId = ? AND groupName = ? AND yearMonth == ?";
    }
}

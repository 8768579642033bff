/*
 * Supplies the SQL that deletes every row of the monthly cache table; MonthlyCostDao.deleteAll
 * reuses it through acquire and release.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MonthlyCostDeleteAdapter extends SharedSQLiteStatement {
    public MonthlyCostDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DATA501_JalriTixYear_MonthCache";
    }
}

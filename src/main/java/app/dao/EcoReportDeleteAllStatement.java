/*
 * Supplies the single DELETE statement that EcoReportCacheDao.deleteAll reuses to remove every row
 * of the table.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class EcoReportDeleteAllStatement
        extends SharedSQLiteStatement {
    public EcoReportDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA406_TorsaRel_PastEcoReportCache";
    }
}

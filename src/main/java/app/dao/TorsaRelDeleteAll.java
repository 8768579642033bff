/*
 * Shared statement that TorsaRelDao.clearItems runs to remove every row of
 * DATA412_TorsaRelEcoPeriod; it takes no parameters.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TorsaRelDeleteAll extends SharedSQLiteStatement {
    public TorsaRelDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA412_TorsaRelEcoPeriod";
    }
}

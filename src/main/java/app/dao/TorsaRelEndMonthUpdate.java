/*
 * Shared statement that TorsaRelDao.deleteItemsByKeys runs to set endMonth on rows matching
 * relationId and groupName, with its parameters bound in that order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TorsaRelEndMonthUpdate extends SharedSQLiteStatement {
    public TorsaRelEndMonthUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DATA412_TorsaRelEcoPeriod SET endMonth=? WHERE relationId = ? AND groupName = ?";
    }
}

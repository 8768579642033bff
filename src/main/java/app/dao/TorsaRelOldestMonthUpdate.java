/*
 * Shared statement that TorsaRelDao.updateItemsByKeys runs to set oldestMonth on rows matching
 * relationId and groupName, with its parameters bound in that order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TorsaRelOldestMonthUpdate extends SharedSQLiteStatement {
    public TorsaRelOldestMonthUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DATA412_TorsaRelEcoPeriod SET oldestMonth=? WHERE relationId = ? AND groupName = ?";
    }
}

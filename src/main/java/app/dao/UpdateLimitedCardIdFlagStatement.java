/*
 * Provides the shared UPDATE behind setFlagValue, which writes 1 or 0 into limitedCardIdFlag for
 * rows matching both serviceName and relationId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLimitedCardIdFlagStatement extends SharedSQLiteStatement {
    public UpdateLimitedCardIdFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET limitedCardIdFlag=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

/*
 * Provides the shared UPDATE behind setFlagEnabled, which writes 1 or 0 into getFailureFlag for
 * rows matching both serviceName and relationId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateGetFailureFlagStatement extends SharedSQLiteStatement {
    public UpdateGetFailureFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET getFailureFlag=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

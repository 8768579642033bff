/*
 * Provides the shared UPDATE behind resetFlag, which always binds 0 into warningBadgeExistFlag for
 * rows matching both serviceName and relationId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateWarningBadgeExistFlagStatement extends SharedSQLiteStatement {
    public UpdateWarningBadgeExistFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET warningBadgeExistFlag=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

/*
 * Provides the shared UPDATE that setFlagOrder runs to write badgeGetStatus, binding the new
 * value, then serviceName, then relationId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBadgeGetStatusStatement extends SharedSQLiteStatement {
    public UpdateBadgeGetStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET badgeGetStatus=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

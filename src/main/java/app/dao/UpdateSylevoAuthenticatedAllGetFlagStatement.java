package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared update for sylevoAuthenticatedAllGetFlag. It binds the value, then serviceName, then
 * relationId, in that order.
 */
public final class UpdateSylevoAuthenticatedAllGetFlagStatement extends SharedSQLiteStatement {
    public UpdateSylevoAuthenticatedAllGetFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET sylevoAuthenticatedAllGetFlag=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

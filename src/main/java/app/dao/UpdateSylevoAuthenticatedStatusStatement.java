package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared update for sylevoAuthenticatedStatus. It binds the value, then serviceName, then
 * relationId, in that order.
 */
public final class UpdateSylevoAuthenticatedStatusStatement extends SharedSQLiteStatement {
    public UpdateSylevoAuthenticatedStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET sylevoAuthenticatedStatus=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

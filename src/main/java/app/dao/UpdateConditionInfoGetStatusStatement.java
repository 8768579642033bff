/*
 * Provides the shared UPDATE that setFlagCount runs to write conditionInfoGetStatus; its
 * placeholders take the new value, then serviceName, then relationId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateConditionInfoGetStatusStatement extends SharedSQLiteStatement {
    public UpdateConditionInfoGetStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET conditionInfoGetStatus=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

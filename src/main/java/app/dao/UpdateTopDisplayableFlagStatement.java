/*
 * Provides the shared UPDATE that both setTopDisplayableFlag and deleteFlagByKey run, writing 1 or
 * 0 into topDisplayableFlag for the matching rows.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTopDisplayableFlagStatement extends SharedSQLiteStatement {
    public UpdateTopDisplayableFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET topDisplayableFlag=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

/*
 * Supplies the DELETE that removes rows matching both serviceName and relationId, which deleteFlag
 * binds at indices 1 and 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCarFlagStatement extends SharedSQLiteStatement {
    public DeleteCarFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM DATA273_CarFlagList WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

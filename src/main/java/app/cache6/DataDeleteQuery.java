/*
 * Supplies the shared DELETE for the data table. CarStateDao.deleteByRelation binds relationId to
 * the first placeholder and groupName to the second.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class DataDeleteQuery extends SharedSQLiteStatement {
    public DataDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC335_CyreBexCarStateSpmlInformationData WHERE relationId = ? AND groupName = ?";
    }
}

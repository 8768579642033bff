/*
 * Supplies the shared DELETE for the information table. CarStateDao.deleteByService binds
 * relationId to the first placeholder and groupName to the second.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class InfoDeleteQuery extends SharedSQLiteStatement {
    public InfoDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC335_CyreBexCarStateSpmlInformation WHERE relationId = ? AND groupName = ?";
    }
}

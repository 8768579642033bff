/*
 * Holds the SQL that deletes the DATA213_AuthCodeInfo rows matching a groupName and relationId
 * pair; AuthCodeInfoDao binds and runs it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AuthCodeDeleteAdapter extends SharedSQLiteStatement {
    public AuthCodeDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DATA213_AuthCodeInfo WHERE groupName = ? AND relationId = ?";
    }
}

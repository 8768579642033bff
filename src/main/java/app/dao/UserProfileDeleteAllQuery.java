/*
 * Supplies the DELETE that UserProfileDao.prepare runs to empty DATA104_UserProfile before execute
 * inserts a replacement profile.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UserProfileDeleteAllQuery extends SharedSQLiteStatement {
    public UserProfileDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA104_UserProfile";
    }
}

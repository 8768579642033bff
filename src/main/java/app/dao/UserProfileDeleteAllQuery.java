package app.dao;

import androidx.room.RoomDatabase;

import app.brand.resources.SharedSqlStatement;

/**
 * This statement has no placeholders. It removes every row of the profile table, so nothing is
 * bound.
 */
public final class UserProfileDeleteAllQuery extends SharedSqlStatement {
    public UserProfileDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA104_UserProfile";
    }
}

/*
 * Supplies the delete SQL that takes relationId as parameter 1 and groupName as parameter 2;
 * LatestTripCacheDao.remove binds both before running it.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class LatestTripCacheDao$DeleteByKeyStatement extends SharedSQLiteStatement {
    public LatestTripCacheDao$DeleteByKeyStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA503_JalriTixLatestTripCache WHERE relationId = ? AND groupName = ?";
    }
}

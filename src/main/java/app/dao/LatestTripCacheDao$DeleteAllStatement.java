/*
 * Supplies the SQL that empties DATA503_JalriTixLatestTripCache; LatestTripCacheDao.clear acquires
 * it once per call and releases it afterwards.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class LatestTripCacheDao$DeleteAllStatement extends SharedSQLiteStatement {
    public LatestTripCacheDao$DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA503_JalriTixLatestTripCache";
    }
}

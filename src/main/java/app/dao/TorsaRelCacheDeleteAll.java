/*
 * Provides the reusable DELETE statement that clears every row of
 * DATA401_TorsaRel_SafeReportCache. TorsaRelCacheDaoImpl acquires and releases it around each
 * deleteAll call.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TorsaRelCacheDeleteAll extends SharedSQLiteStatement {
    public TorsaRelCacheDeleteAll(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA401_TorsaRel_SafeReportCache";
    }
}

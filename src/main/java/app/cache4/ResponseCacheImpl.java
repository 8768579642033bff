package app.cache4;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ResponseCache, which declares no queries: it only holds the database it was built
 * for (CarDatabase_Impl hands it out).
 */
public final class ResponseCacheImpl extends ResponseCache {
    public final RoomDatabase database;

    public ResponseCacheImpl(RoomDatabase database) {
        this.database = database;
    }
}

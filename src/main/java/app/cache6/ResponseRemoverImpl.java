package app.cache6;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ResponseRemover, which declares no queries: it only holds the database it was built
 * for (CarDatabase_Impl hands it out).
 */
public final class ResponseRemoverImpl extends ResponseRemover {
    public final RoomDatabase database;

    public ResponseRemoverImpl(RoomDatabase database) {
        this.database = database;
    }
}

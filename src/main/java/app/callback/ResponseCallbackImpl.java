package app.callback;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ResponseCallback, which declares no queries: it only holds the database it was built
 * for (CarDatabase_Impl hands it out).
 */
public final class ResponseCallbackImpl extends ResponseCallback {
    public final RoomDatabase database;

    public ResponseCallbackImpl(RoomDatabase database) {
        this.database = database;
    }
}

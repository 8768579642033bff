/*
 * Holds the reusable statement that deletes every tutorial picture; deleteAll acquires, runs and
 * releases it, and replaceAll reaches it through deleteAll.
 */
package app.cache2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TutorialPictureDeleteAdapter extends SharedSQLiteStatement {
    public TutorialPictureDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CONF006_TutorialPictureCache";
    }
}

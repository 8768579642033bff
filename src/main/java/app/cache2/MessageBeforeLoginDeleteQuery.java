/*
 * Supplies the DELETE statement that empties CONF003_MessageBeforeLoginCache. As a
 * SharedSQLiteStatement it is compiled once and reused by the DAO's deleteAll.
 */
package app.cache2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageBeforeLoginDeleteQuery extends SharedSQLiteStatement {
    public MessageBeforeLoginDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CONF003_MessageBeforeLoginCache";
    }
}

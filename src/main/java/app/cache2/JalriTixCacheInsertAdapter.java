package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.JalriTixCache;

/**
 * Binds id at position 1 and the embedded numberOfHistoryMonth at position 2. A row with an
 * existing id is replaced.
 */
public final class JalriTixCacheInsertAdapter extends EntityInsertionAdapter<JalriTixCache> {
    public JalriTixCacheInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, JalriTixCache entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.jalriTixHistory.numberOfHistoryMonth);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `CONF023_JalriTixCache` (`id`,`numberOfHistoryMonth`) VALUES (?,?)";
    }
}

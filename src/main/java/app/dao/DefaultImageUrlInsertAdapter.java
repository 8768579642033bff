/*
 * Supplies Room with the insert statement and the per-row binding for DefaultImageUrlCache.
 * DefaultImageUrlDaoImpl uses it for each element it inserts.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.DefaultImageUrlCache;

public final class DefaultImageUrlInsertAdapter extends EntityInsertionAdapter {
    public DefaultImageUrlInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that collides with an existing key or unique constraint overwrite
        // the old row instead of failing the whole transaction.
        return "INSERT OR REPLACE INTO `DATA284_DefaultImageUrl` (`groupName`,`hashedRelationId`,`defaultImageUrl`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Room hands each entity over as Object, so any other type fails here with
        // ClassCastException. Placeholders 1 to 3 follow the column order written in createQuery.
        DefaultImageUrlCache defaultImageUrlCache = (DefaultImageUrlCache) o;
        if (defaultImageUrlCache.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, defaultImageUrlCache.groupName);
        }
        if (defaultImageUrlCache.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, defaultImageUrlCache.hashedRelationId);
        }
        if (defaultImageUrlCache.defaultImageUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, defaultImageUrlCache.defaultImageUrl);
        }
    }
}

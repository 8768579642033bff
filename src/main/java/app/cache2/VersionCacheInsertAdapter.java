/*
 * Binds a VersionCache into the two placeholders of an INSERT OR REPLACE into
 * CONF005_VersionCache: id at position 1, and version at position 2, or NULL when version is null.
 */
package app.cache2;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;

import app.cache3.VersionCache;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VersionCacheInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        VersionCache versionCache = (VersionCache) obj;
        sqliteStatement.bindLong(1, versionCache.id);
        String str = versionCache.version;
        if (str == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, str);
        }
    }

    public VersionCacheInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Replacing on conflict means a second insert with the same id overwrites the stored
        // version.
        return "INSERT OR REPLACE INTO `CONF005_VersionCache` (`id`,`version`) VALUES (?,?)";
    }
}

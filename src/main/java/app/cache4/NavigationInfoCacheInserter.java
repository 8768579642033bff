/*
 * Binds NavigationInfoResponseCache fields to a four-column INSERT, which Room's
 * EntityInsertionAdapter compiles once and runs for each entity passed to insert.
 */
package app.cache4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.NavigationInfoResponseCache;

public final class NavigationInfoCacheInserter extends EntityInsertionAdapter<NavigationInfoResponseCache> {
    public NavigationInfoCacheInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a row that breaks a table constraint makes the statement throw and undo
        // only that statement. The surrounding DAO transaction then rolls back the rest.
        return "INSERT OR ABORT INTO `FUNC094_NavigationInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`navigationName`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, NavigationInfoResponseCache navigationInfoResponseCache) {
        if (navigationInfoResponseCache.groupName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, navigationInfoResponseCache.groupName);
        }
        if (navigationInfoResponseCache.hashedRelationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, navigationInfoResponseCache.hashedRelationId);
        }
        if (navigationInfoResponseCache.callResult == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, navigationInfoResponseCache.callResult);
        }
        if (navigationInfoResponseCache.navigationName == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, navigationInfoResponseCache.navigationName);
        }
    }
}

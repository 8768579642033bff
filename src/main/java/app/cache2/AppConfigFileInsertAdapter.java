/*
 * Binds an AppConfigFileListCache to an insert statement whose OR REPLACE clause lets a
 * conflicting row be replaced instead of failing.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.AppConfigFileListCache;

public final class AppConfigFileInsertAdapter extends EntityInsertionAdapter<AppConfigFileListCache> {
    public AppConfigFileInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CONF007_AppConfigFileListCache` (`saveTo`,`configUrl`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AppConfigFileListCache entity) {
        if (entity.saveTo == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.saveTo);
        }
        if (entity.configUrl == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.configUrl);
        }
    }
}

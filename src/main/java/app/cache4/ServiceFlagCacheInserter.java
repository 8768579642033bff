/*
 * Binds ServiceFlagInfoCache fields to a three-column INSERT that Room's EntityInsertionAdapter
 * compiles once and runs for each entity given to insert.
 */
package app.cache4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.ServiceFlagInfoCache;

public final class ServiceFlagCacheInserter extends EntityInsertionAdapter<ServiceFlagInfoCache> {
    public ServiceFlagCacheInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw, which rolls back the caller's
        // transaction in ServiceFlagCacheDao.insertAll.
        return "INSERT OR ABORT INTO `FUNC094_ServiceFlagInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, ServiceFlagInfoCache serviceFlagInfoCache) {
        if (serviceFlagInfoCache.groupName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, serviceFlagInfoCache.groupName);
        }
        if (serviceFlagInfoCache.hashedRelationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, serviceFlagInfoCache.hashedRelationId);
        }
        if (serviceFlagInfoCache.callResult == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, serviceFlagInfoCache.callResult);
        }
    }
}

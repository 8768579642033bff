/*
 * Binds CarStateCache entities into an INSERT OR REPLACE on the information table, for
 * CarStateDao.insertOthers. The five top-level strings go to placeholders 1 to 5, and the nested
 * Position's lat and lon go to 6 and 7.
 */
package app.cache6;

import app.cache.CarStateCache;
import app.cache.Position;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

public final class InfoInsertAdapter extends EntityInsertionAdapter {
    public InfoInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Replacing on conflict lets the same row be written again without an error.
        return "INSERT OR REPLACE INTO `FUNC335_CyreBexCarStateSpmlInformation` (`groupName`,`relationId`,`type`,`datetime`,`primaryKey`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        CarStateCache carStateCache = (CarStateCache) entity;
        String groupName = carStateCache.groupName;
        if (groupName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, groupName);
        }
        String relationId = carStateCache.relationId;
        if (relationId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, relationId);
        }
        String type = carStateCache.type;
        if (type == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, type);
        }
        String datetime = carStateCache.datetime;
        if (datetime == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, datetime);
        }
        // primaryKey is the value getByRelation matches against the data table's parentPrimary.
        String primaryKey = carStateCache.primaryKey;
        if (primaryKey == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, primaryKey);
        }
        Position position = carStateCache.position;
        // A null Position writes NULL to both lat and lon. getByRelation still builds a Position
        // from them, so it reads back as a Position with two null fields, not as null.
        if (position != null) {
            String lat = position.lat;
            if (lat == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, lat);
            }
            String lon = position.lon;
            if (lon == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, lon);
            }
        } else {
            supportSQLiteStatement.bindNull(6);
            supportSQLiteStatement.bindNull(7);
        }
    }
}

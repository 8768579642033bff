/*
 * Room DAO over one state table: an insertion adapter writes all eight columns, and find reads a
 * row back by relation id into a ZendeVioStateCache. Writes go through insert, which wraps the
 * adapter in a transaction; reads acquire their own query and close the cursor and release the
 * query when done.
 */
package app.cache6;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.ZendeVioStateCache;

/**
 * Room DAO over FUNC157_SelterelStateCache: the last immobiliser (security) state of each car (the FUNC157
 * answer's state fields), one row per car; storing a car's state again replaces it. The one lookup key is the
 * car's relation id.
 */
public final class SelterelStateCacheDao extends VehicleCacheDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insert call.
     */
    public final EntityInsertionAdapter<ZendeVioStateCache> insertAdapter;

    public SelterelStateCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ZendeVioStateCache>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FUNC157_SelterelStateCache` (`groupName`,`relationId`,`reservNo`,`switchDate`,`imobiStatus`,`reqStatus`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ZendeVioStateCache entity) {
                // The two keys go straight to bindString, while the six state fields go through
                // bindText, so only the state fields may be null.
                statement.bindString(1, entity.groupName);
                statement.bindString(2, entity.relationId);
                bindText(statement, 3, entity.reservNo);
                bindText(statement, 4, entity.switchDate);
                bindText(statement, 5, entity.imobiStatus);
                bindText(statement, 6, entity.reqStatus);
                bindText(statement, 7, entity.startDate);
                bindText(statement, 8, entity.endDate);
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public ZendeVioStateCache find(String key) {
        // Only relationId is bound; groupName plays no part in this lookup.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC157_SelterelStateCache WHERE relationId = ?", 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // No matching row gives null; otherwise only the first row of the result is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new ZendeVioStateCache(text(cursor, "groupName"), text(cursor, "relationId"), text(cursor, "reservNo"),
                    text(cursor, "switchDate"), text(cursor, "imobiStatus"), text(cursor, "reqStatus"),
                    text(cursor, "startDate"), text(cursor, "endDate"));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Resolves the column index by name on each call, throwing if the column is absent, and maps
     * SQL NULL to a Java null.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public void insert(ZendeVioStateCache... key) {
        // All passed states are written in one transaction, so a failure on any of them rolls back
        // the whole call; passing none writes nothing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(key);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

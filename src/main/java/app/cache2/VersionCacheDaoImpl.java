/*
 * Stores and reads VersionCache rows in CONF005_VersionCache through Room. insert writes through
 * VersionCacheInsertAdapter inside a transaction. getDefault reads back only the row with id 0,
 * mapping its id and nullable version string, and returns null when that row is missing.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import app.cache3.VersionCache;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class VersionCacheDaoImpl extends SingleItemCacheAccess {
    public final RoomDatabase database;
    public final VersionCacheInsertAdapter insertAdapter;

    /**
     * beginTransaction opens the scope, setTransactionSuccessful is reached only after a normal insert, and endTransaction always runs in
     * finally.
     */
    @Override
    public final void insert(VersionCache... versionCacheArr) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The adapter's INSERT OR REPLACE means a VersionCache whose id is already stored
            // replaces that row instead of failing.
            this.insertAdapter.insert(versionCacheArr);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public VersionCacheDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new VersionCacheInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final VersionCache getDefault() {
        VersionCache versionCache;
        // Only id 0 is read, so rows stored under other ids by insert are never returned here.
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM CONF005_VersionCache WHERE id = 0", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(roomDatabase, roomSqlQueryAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "version");
            if (cursorQuery.moveToFirst()) {
                // A NULL version column becomes a null version string; id is read directly as an
                // int because it is always bound with bindLong.
                versionCache = new VersionCache(cursorQuery.getInt(columnIndex), cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2));
            } else {
                versionCache = null;
            }
            return versionCache;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }
}

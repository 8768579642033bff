/*
 * Room-backed store for a cached unread count response: an integer id plus an optional pair of
 * message and PDF counts flattened into two columns. insertNotificationSettings writes rows
 * through an INSERT OR REPLACE adapter inside one transaction. observeNotificationSettings returns
 * a LiveData that re-runs the SELECT whenever Room's invalidation tracker reports a change to the
 * table. Both paths share the RoomDatabase given to the constructor.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;



import app.cache5.GetPalUnreadCountResponseCache;
import app.cache5.PalUnreadCountCache;



public final class UnreadCountDao extends SettingsStore {
    public final RoomDatabase database;
    public final UnreadCountInsertAdapter insertionAdapter;

    /**
     * Binds the id and the two flattened counts of one GetPalUnreadCountResponseCache in
     * createQuery column order.
     */
    public static final class UnreadCountInsertAdapter extends EntityInsertionAdapter {
        public UnreadCountInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR REPLACE: a conflicting row replaces the stored one instead of failing, so a
            // repeat write overwrites the cached counts.
            return "INSERT OR REPLACE INTO `FUNC459_GetPalUnreadCountResponseCache` (`id`,`unreadCount_messageCount`,`unreadCount_pdfCount`) VALUES (?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            GetPalUnreadCountResponseCache value = (GetPalUnreadCountResponseCache) entity;
            // id is not nullable here and is always bound as a long.
            statement.bindLong(1, value.id);
            PalUnreadCountCache palUnreadCountCache = value.unreadCount;
            // When unreadCount is null, both count columns take the bindNull branch. Otherwise both
            // counts are written, even when they are zero.
            if (palUnreadCountCache != null) {
                statement.bindLong(2, palUnreadCountCache.messageCount);
                statement.bindLong(3, palUnreadCountCache.pdfCount);
                return;
            }
            statement.bindNull(2);
            statement.bindNull(3);
        }
    }

    public UnreadCountDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UnreadCountInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final LiveData<GetPalUnreadCountResponseCache> observeNotificationSettings() {
        // Acquired once for the LiveData's whole lifetime because call() reuses it on every
        // re-run; it returns to the pool only in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC459_GetPalUnreadCountResponseCache", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"FUNC459_GetPalUnreadCountResponseCache"}, new Callable<GetPalUnreadCountResponseCache>() {
            @Override
            public final void finalize() {
                acquire.release();
            }

            @Override
            public final GetPalUnreadCountResponseCache call() throws Exception {
                Cursor query = DBUtil.query(UnreadCountDao.this.database, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "unreadCount_messageCount");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "unreadCount_pdfCount");
                    GetPalUnreadCountResponseCache result = null;
                    if (query.moveToFirst()) {
                        // Only the first row is used, and an empty table yields null. The nested
                        // PalUnreadCountCache is null only when both count columns are NULL; if
                        // just one is NULL, a PalUnreadCountCache is still built from both
                        // columns.
                        result = new GetPalUnreadCountResponseCache(query.getInt(columnIndexOrThrow), (query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3)) ? null : new PalUnreadCountCache(query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3)));
                    }
                    return result;
                } finally {
                    // Only the cursor is closed; the query stays acquired for the next run.
                    query.close();
                }
            }
        });
    }

    @Override
    public final void insertNotificationSettings(GetPalUnreadCountResponseCache... responseCache) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(responseCache);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

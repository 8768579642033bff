/*
 * Writes OneIdCache rows through an insertion adapter inside one transaction, and reads them back
 * either as a full list or as the first row. Both reads acquire a pooled query and run it through
 * DBUtil. They map each row with read, then close the cursor and release the query in a finally
 * block. The adapter and read must list the same fourteen columns.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.cache3.OneIdCache;

/**
 * Room DAO over CONF008_OneIdCache: the OneID endpoint URLs cached from the app config (one row,
 * id 0, written by RequestAppConfig). Every column but id is TEXT NOT NULL, as OneIdCache takes
 * only non-null strings.
 */
public final class OneIdCacheDaoImpl extends AbstractOneIdCacheDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert call.
     */
    public final EntityInsertionAdapter<OneIdCache> insertAdapter;

    public OneIdCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<OneIdCache>(database) {
            @Override
            public String createQuery() {
                // A row with an existing id is replaced.
                return "INSERT OR REPLACE INTO `CONF008_OneIdCache` (`id`,`authz`,`token`,`refresh`,`revoke`,`userinfo`,`reject`,`federation`,`scope`,`helpUrl`,`getUrl`,`reference`,`sylevo`,`devAuth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OneIdCache entity) {
                // Positions follow the column list in createQuery: id at 1, then authz at 2
                // through devAuth at 14. Reordering either side alone would store values in the
                // wrong columns.
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.authz);
                statement.bindString(3, entity.token);
                statement.bindString(4, entity.refresh);
                statement.bindString(5, entity.revoke);
                statement.bindString(6, entity.userinfo);
                statement.bindString(7, entity.reject);
                statement.bindString(8, entity.federation);
                statement.bindString(9, entity.scope);
                statement.bindString(10, entity.helpUrl);
                statement.bindString(11, entity.getUrl);
                statement.bindString(12, entity.reference);
                statement.bindString(13, entity.sylevo);
                statement.bindString(14, entity.devAuth);
            }
        };
    }

    @Override
    public final void insert(OneIdCache... caches) {
        // All rows go in one transaction, so if any of them throws, none are kept.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity in the array is bound and executed in array order, so if two entries
            // share an id, the later one is what remains.
            this.insertAdapter.insert(caches);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<OneIdCache> getAll() {
        // The 0 is the count of bind arguments; this query has none.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF008_OneIdCache", 0);
        this.database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor, so rows are read straight from
        // the database cursor.
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Capacity is presized to the row count; an empty table yields an empty list, never
            // null.
            ArrayList<OneIdCache> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query run even if read throws, which returns
            // the query to Room's pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final OneIdCache getFirst() {
        // null when the table is empty (app config not fetched yet).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CONF008_OneIdCache LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // moveToFirst returns false when there are no rows. LIMIT 1 keeps at most one row, and
            // without ORDER BY, which row comes first is up to SQLite.
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Builds one OneIdCache from the cursor's current row; a missing column throws. */
    private static OneIdCache read(Cursor cursor) {
        // Column indexes are looked up by name for every row, so the table's physical column order
        // does not matter; id is read with getInt.
        return new OneIdCache(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "authz")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "token")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "refresh")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "revoke")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userinfo")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "reject")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "federation")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "scope")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "helpUrl")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "getUrl")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "reference")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sylevo")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "devAuth")));
    }
}

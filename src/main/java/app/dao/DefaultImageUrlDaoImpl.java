/*
 * Reads and writes cached default image URL rows in the DATA284_DefaultImageUrl table through a
 * Room database. Writes go through DefaultImageUrlInsertAdapter inside a transaction. Each lookup
 * builds a pooled parameterized query, runs it, and maps at most the first row into a
 * DefaultImageUrlCache. Both lookups return null when no row matches. Both close the cursor and
 * release the query in a finally block, so the pooled query is handed back even if column lookup
 * throws.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.DefaultImageUrlCache;

/**
 * The one RoomDatabase given to the constructor is shared with the insert adapter, so inserts and
 * queries run against the same database and its transactions.
 */
public final class DefaultImageUrlDaoImpl extends EntityDao {
    public final RoomDatabase __db;
    public final DefaultImageUrlInsertAdapter __insertionAdapterOfDATA284DefaultImageUrl;

    public DefaultImageUrlDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDATA284DefaultImageUrl = new DefaultImageUrlInsertAdapter(roomDatabase);
    }

    /**
     * Every array element is inserted through the adapter's INSERT OR REPLACE statement, and an
     * empty array still opens and commits an empty transaction. If any element throws,
     * setTransactionSuccessful is skipped, and endTransaction rolls back all elements of the call.
     */
    @Override
    public final void insert(DefaultImageUrlCache... defaultImageUrlCaches) {
        // Insert runs inside a transaction that is committed only on success
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDATA284DefaultImageUrl.insert(defaultImageUrlCaches);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final DefaultImageUrlCache findByKey(String hashedRelationId) {
        // The query filters on hashedRelationId alone. If several rows share that id, the result
        // is whichever row SQLite yields first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA284_DefaultImageUrl WHERE hashedRelationId = ?", 1);
        // A null key is bound as SQL NULL. Because NULL = NULL is never true in SQL,
        // findByKey(null) matches no row and returns null.
        if (hashedRelationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, hashedRelationId);
        }
        this.__db.assertNotSuspendingTransaction();
        DefaultImageUrlCache defaultImageUrlCache = null;
        // Passing false asks DBUtil not to copy the cursor into memory, so the cursor stays live
        // on the query and must be closed in the finally block.
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Column positions are resolved by name before anything is read. A missing column
            // throws instead of silently reading the wrong field.
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            int defaultImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultImageUrl");
            // Only the first row is mapped. An empty result leaves defaultImageUrlCache null, and
            // that null is what the caller receives.
            if (cursor.moveToFirst()) {
                String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                String defaultImageUrl = null;
                if (!cursor.isNull(defaultImageUrlIndex)) {
                    defaultImageUrl = cursor.getString(defaultImageUrlIndex);
                }
                defaultImageUrlCache = new DefaultImageUrlCache(storedGroupName, storedHashedRelationId, defaultImageUrl);
            }
            return defaultImageUrlCache;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final DefaultImageUrlCache findByKeys(String groupName, String hashedRelationId) {
        // This is the same lookup as findByKey, narrowed to one group. For example, groupName "a"
        // with hashedRelationId "b" matches only a row holding both values, and a null for either
        // argument matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA284_DefaultImageUrl WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (groupName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, hashedRelationId);
        }
        this.__db.assertNotSuspendingTransaction();
        DefaultImageUrlCache defaultImageUrlCache = null;
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            int defaultImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultImageUrl");
            if (cursor.moveToFirst()) {
                String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                String defaultImageUrl = null;
                if (!cursor.isNull(defaultImageUrlIndex)) {
                    defaultImageUrl = cursor.getString(defaultImageUrlIndex);
                }
                defaultImageUrlCache = new DefaultImageUrlCache(storedGroupName, storedHashedRelationId, defaultImageUrl);
            }
            return defaultImageUrlCache;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

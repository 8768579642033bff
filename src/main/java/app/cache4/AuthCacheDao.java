/*
 * Room-backed store for cached auth responses in one table, keyed by a group name and a hashed
 * relation id, with each row holding a passport string and its expiry string. The constructor
 * builds one insertion adapter and two prepared delete statements on the shared RoomDatabase.
 * loadRelation reads one row, deleteRelation and clearRelations delete by key or delete every row,
 * insertRelations writes rows, and replaceRelation wraps the inherited replace logic. Each write
 * runs in its own transaction that commits only when the write returns normally, and each method
 * except replaceRelation first asserts that the caller is not in a suspending transaction.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;



import app.cache5.AuthResponseCache;



public final class AuthCacheDao extends RelationStore {
    public final AuthDeleteAllQuery deleteAllQuery;
    public final AuthDeleteByKeyQuery deleteByKeyQuery;
    /**
     * Shared database handle; every statement below is built on it, and every transaction in this
     * class begins and ends on it.
     */
    public final RoomDatabase database;
    public final AuthInsertAdapter insertionAdapter;

    /**
     * Each delete query is prepared once in the constructor. Every use takes a statement and hands
     * it back through release in a finally block.
     */
    public static final class AuthDeleteAllQuery extends SharedSQLiteStatement {
        public AuthDeleteAllQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM FUNC094_AuthResponseCache";
        }
    }

    public static final class AuthDeleteByKeyQuery extends SharedSQLiteStatement {
        public AuthDeleteByKeyQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM FUNC094_AuthResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        }
    }

    /**
     * Binds one AuthResponseCache into the four placeholders in the column order of createQuery:
     * groupName, hashedRelationId, passport, passportExpire. Each null field is bound as SQL NULL
     * instead of going to bindString.
     */
    public static final class AuthInsertAdapter extends EntityInsertionAdapter {
        public AuthInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR ABORT: a row that conflicts with a uniqueness constraint on the table makes the
            // statement throw instead of replacing the stored row.
            return "INSERT OR ABORT INTO `FUNC094_AuthResponseCache` (`groupName`,`hashedRelationId`,`passport`,`passportExpire`) VALUES (?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            // The cast assumes the adapter is only handed AuthResponseCache objects; anything else
            // throws ClassCastException before any column is bound.
            AuthResponseCache value = (AuthResponseCache) entity;
            String str = value.groupName;
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
            String str2 = value.hashedRelationId;
            if (str2 == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str2);
            }
            String str3 = value.passport;
            if (str3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, str3);
            }
            String str4 = value.passportExpire;
            if (str4 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, str4);
            }
        }
    }

    /**
     * The adapter and both delete statements are built on the same database, so they run on its
     * connection and inside its transactions.
     */
    public AuthCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AuthInsertAdapter(database);
        this.deleteByKeyQuery = new AuthDeleteByKeyQuery(database);
        this.deleteAllQuery = new AuthDeleteAllQuery(database);
    }

    @Override
    public final AuthResponseCache loadRelation(String groupName, String hashedRelationId) {
        // Pooled query with two bind slots; it must reach release in the finally block below to
        // return to Room's pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_AuthResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        // A null key is bound as SQL NULL, and NULL never compares equal under '=', so a null
        // groupName or hashedRelationId matches no row and the method returns null.
        if (groupName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, hashedRelationId);
        }
        this.database.assertNotSuspendingTransaction();
        AuthResponseCache authResponseCache = null;
        String string = null;
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Columns are looked up by name, so the reads do not depend on the table's column
            // order; a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hashedRelationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "passport");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "passportExpire");
            // Only the first matching row is read; with no match authResponseCache stays null and
            // null is returned. Each NULL column becomes a null field in the result.
            if (query.moveToFirst()) {
                authResponseCache = new AuthResponseCache(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), !query.isNull(columnIndexOrThrow4) ? query.getString(columnIndexOrThrow4) : string);
            }
            return authResponseCache;
        } finally {
            // The cursor is closed and the query released whether the read returns or throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void clearRelations() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction and returned in the finally block, even if the
        // delete throws.
        SupportSQLiteStatement acquire = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(acquire);
        }
    }

    @Override
    public final void deleteRelation(String groupName, String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByKeyQuery.acquire();
        if (groupName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, hashedRelationId);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByKeyQuery.release(acquire);
        }
    }

    @Override
    public final void insertRelations(AuthResponseCache... responseCache) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(responseCache);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void replaceRelation(String groupName, String hashedRelationId, AuthResponseCache response) {
        this.database.beginTransaction();
        try {
            super.replaceRelation(groupName, hashedRelationId, response);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

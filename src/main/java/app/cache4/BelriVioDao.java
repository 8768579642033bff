/*
 * Reads and writes rows of the FUNC061_BelriVioList table, each a groupName, hashedRelationId and
 * fileId triple carried as a BelriVioKey. Lookups build a one-off RoomSQLiteQuery and copy each
 * cursor row into a new BelriVioKey. Writes go through three adapters that the constructor builds
 * once over the same RoomDatabase: the INSERT OR REPLACE, the two-key DELETE and the three-key
 * DELETE. Each write first asserts it is not inside a suspending transaction, then wraps its
 * statement in beginTransaction, setTransactionSuccessful and endTransaction.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache5.BelriVioKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for FUNC061_BelriVioList, keyed by groupName and hashedRelationId. Every write
 * runs between beginTransaction and endTransaction.
 */
public final class BelriVioDao extends ServicePlanDao {
    /**
     * Prepared DELETE that matches all three columns, borrowed per call by deleteByKeys.
     */
    public final BelriVioDeleteAdapter deleteAdapter;
    /**
     * Prepared DELETE that matches only groupName and hashedRelationId, used by deleteByIds, so it
     * removes every fileId stored under that pair.
     */
    public final BelriVioDeleteByGroupAdapter deleteByGroupAdapter;
    /**
     * Shared by insertAll and insertList; because it uses INSERT OR REPLACE, a row that conflicts
     * with a stored one overwrites it instead of failing.
     */
    public final BelriVioInsertAdapter insertAdapter;
    /**
     * The database every adapter was built on; all queries and transactions in this class run
     * against it.
     */
    public final RoomDatabase database;

    /**
     * Varargs form; each key becomes one INSERT OR REPLACE row, and all of them share a single
     * transaction.
     */
    @Override
    public final void insertAll(BelriVioKey... belriVioMappingRelation) {
        // setTransactionSuccessful is reached only if the adapter returns without throwing. endTransaction sits in finally, so
        // it runs on both paths.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(belriVioMappingRelation);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every row that matches both keys, in cursor order; with no match it returns an empty
     * list, never null. Matching uses SQL =, so a null argument binds NULL and matches no row.
     */
    @Override
    public final List<BelriVioKey> findServices(String str, String str2) {
        String str3 = str2;
        // Placeholders are 1-based: groupName binds to 1 and hashedRelationId to 2. A null
        // argument takes the bindNull branch instead of bindString.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC061_BelriVioList WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str3 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str3);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Column positions are resolved by name once, before the loop, and a missing column
            // throws instead of reading a wrong index.
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int hashedRelationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            // Presized from getCount so the list does not grow while rows are copied.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so SQL NULL becomes Java null.
                arrayList.add(new BelriVioKey(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex), cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex), cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex)));
            }
            return arrayList;
        } finally {
            // The cursor closes before release hands the query back to Room's pool, and both steps
            // run even if mapping throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Removes all rows for the groupName and hashedRelationId pair, whatever their fileId; a null
     * argument binds NULL and so deletes nothing.
     */
    @Override
    public final void deleteByIds(String groupName, String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is borrowed from the adapter and handed back through release in finally,
        // after endTransaction, even if execution throws.
        SupportSQLiteStatement statement = this.deleteByGroupAdapter.acquire();
        if (groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, hashedRelationId);
        }
        // Binding happens before the transaction opens; only executeUpdateDelete runs inside it.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByGroupAdapter.release(statement);
        }
    }

    /**
     * Removes the row that matches all three values: str goes to groupName, str2 to
     * hashedRelationId and str3 to fileId, in placeholder order.
     */
    @Override
    public final void deleteByKeys(String str, String str2, String str3) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        statement.bindString(3, str3);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    /**
     * List counterpart of insertAll; an empty list still opens and commits a transaction that
     * writes nothing.
     */
    @Override
    public final void insertList(List<BelriVioKey> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written between one beginTransaction and endTransaction. If any row throws, setTransactionSuccessful is
            // skipped for the entire batch.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Builds all three adapters over the same database so that their statements run inside this
     * class's transactions.
     */
    public BelriVioDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new BelriVioInsertAdapter(__db);
        this.deleteByGroupAdapter = new BelriVioDeleteByGroupAdapter(__db);
        this.deleteAdapter = new BelriVioDeleteAdapter(__db);
        new AtomicBoolean(false);
    }
}

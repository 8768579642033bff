/*
 * Reads and writes rows of DATA285_BelriVioSort through Room, where each row is a triple of group
 * name, hashed relation id and file id. The constructor builds one insert adapter and two delete
 * adapters on a single database. Both delete methods take a compiled statement from their adapter,
 * bind arguments by position, run it inside a transaction and hand it back; insertAll passes its
 * whole list to the insert adapter inside one transaction. Reads use pooled RoomSQLiteQuery
 * objects and map each cursor row into a BelriVioSort by column name. findAll does this once, and
 * observeAll returns LiveData that Room re-runs whenever the table is invalidated.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.data.BelriVioSort;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room access for DATA285_BelriVioSort. Each write runs in its own transaction, and each shared
 * statement is released in a finally block.
 */
public final class ImageSortDao extends DriveRecordDao {
    /**
     * The one database that every adapter and query in this class is built on; the transactions
     * opened here and the statements they run all go through it.
     */
    public final RoomDatabase database;
    public final ImageSortInsertAdapter insertAdapter;
    public final ImageSortDeleteByRelationAdapter deleteByRelationAdapter;
    public final ImageSortDeleteByKeyAdapter deleteByKeyAdapter;

    /**
     * Deletes every row whose group name and hashed relation id both match, whatever the file id.
     * A null argument is bound as SQL NULL, and "= NULL" is never true in SQL, so a null for
     * either value deletes nothing.
     */
    @Override
    public final void deleteByRelation(String groupName, String hashedRelationId) {
        // Room's check, made before any statement is taken, that this blocking call is not running
        // inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // Returns the adapter's cached statement, or a new one if the cached one is in use; it
        // must go back through release, which the finally block does even when execute throws.
        SupportSQLiteStatement acquire = deleteByRelationAdapter.acquire();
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
        // Only execute needs to be inside the transaction, so binding happens first. If execute
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        database.beginTransaction();
        try {
            acquire.execute();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran; releasing afterwards
            // keeps the statement checked out until the write is committed or rolled back.
            database.endTransaction();
            deleteByRelationAdapter.release(acquire);
        }
    }

    /**
     * Inserts the whole list in one transaction, so if any row throws, none of the rows are kept.
     * The adapter uses INSERT OR REPLACE, so an entry that conflicts with an existing row on a
     * uniqueness constraint overwrites it rather than failing. An empty list opens and commits an
     * empty transaction.
     */
    @Override
    public final void insertAll(java.util.List<BelriVioSort> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes rows that match all three key values. There is no null branch here, and bindString
     * is called directly, so each argument is expected to be non-null.
     */
    @Override
    public final void deleteByKey(String groupName, String hashedRelationId, String fileId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteByKeyAdapter.acquire();
        acquire.bindString(1, groupName);
        acquire.bindString(2, hashedRelationId);
        acquire.bindString(3, fileId);
        database.beginTransaction();
        try {
            acquire.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByKeyAdapter.release(acquire);
        }
    }

    /**
     * Returns LiveData over every row of the table, in no defined order because the query has no
     * ORDER BY. The query object is acquired once here and reused by each re-run of the callable,
     * so it is not released after each run as in findAll.
     */
    @Override
    public final LiveData<java.util.List<BelriVioSort>> observeAll() {
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM DATA285_BelriVioSort", 0);
        // Captured by the anonymous Callable below, which Room runs on its own executor each time
        // the observed table changes.
        final RoomDatabase database = this.database;

        // The table-name array tells the invalidation tracker which writes trigger a re-query.
        // Writes to DATA285_BelriVioSort, including those from insertAll and both deletes, make
        // the LiveData emit a fresh list while it has active observers.
        return database.getInvalidationTracker().createLiveData(
                new String[] { "DATA285_BelriVioSort" },
                new Callable<List<BelriVioSort>>() {
                    // releases the query once this callable is collected
                    @Override
                    public final void finalize() {
                        query.release();
                    }

                    @Override
                    public final List<BelriVioSort> call() {
                        // Each invalidation runs the same query again; the cursor is closed in
                        // finally on every run, while the query stays alive for the next run.
                        Cursor cursor = DBUtil.query(database, query, false);
                        try {
                            // Columns are looked up by name rather than position, so the mapping
                            // does not depend on the table's column order.
                            int groupNameIndex = CursorUtil.getColumnIndex(cursor, "groupName");
                            int hashedRelationIdIndex = CursorUtil.getColumnIndex(cursor, "hashedRelationId");
                            int fileIdIndex = CursorUtil.getColumnIndex(cursor, "fileId");
                            // Sized to the row count up front; an empty table gives an empty list,
                            // never null.
                            ArrayList arrayList = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String groupName;
                                if (cursor.isNull(groupNameIndex)) {
                                    groupName = null;
                                } else {
                                    groupName = cursor.getString(groupNameIndex);
                                }
                                String hashedRelationId;
                                if (cursor.isNull(hashedRelationIdIndex)) {
                                    hashedRelationId = null;
                                } else {
                                    hashedRelationId = cursor.getString(hashedRelationIdIndex);
                                }
                                String fileId;
                                if (cursor.isNull(fileIdIndex)) {
                                    fileId = null;
                                } else {
                                    fileId = cursor.getString(fileIdIndex);
                                }
                                arrayList.add(new BelriVioSort(groupName, hashedRelationId, fileId));
                            }
                            return arrayList;
                        } finally {
                            cursor.close();
                        }
                    }
                });
    }

    /**
     * Builds all three adapters on the database passed in. Their SQL is compiled only when a
     * statement is first acquired, so construction does no database work.
     */
    public ImageSortDao(RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new ImageSortInsertAdapter(database);
        this.deleteByRelationAdapter = new ImageSortDeleteByRelationAdapter(database);
        this.deleteByKeyAdapter = new ImageSortDeleteByKeyAdapter(database);

        new AtomicBoolean(false);
    }

    /**
     * Returns, synchronously, the rows for one group name and hashed relation id in ascending
     * rowid order. Nulls are bound as in deleteByRelation, so a null argument yields an empty
     * list. Example: with rows (g, r, a) and (g, x, b), findAll("g", "r") returns only [(g, r,
     * a)].
     */
    @Override
    public final java.util.List<BelriVioSort> findAll(String groupName, String hashedRelationId) {
        RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM DATA285_BelriVioSort WHERE groupName = ? AND hashedRelationId = ? ORDER BY rowid ASC", 2);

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

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int groupNameIndex = CursorUtil.getColumnIndex(cursor, "groupName");
            int hashedRelationIdIndex = CursorUtil.getColumnIndex(cursor, "hashedRelationId");
            int fileIdIndex = CursorUtil.getColumnIndex(cursor, "fileId");

            ArrayList arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // Each column is tested with isNull before it is read, so a NULL cell reaches the
                // entity as a null field.
                String rowGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String rowHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                String rowFileId = cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex);
                arrayList.add(new BelriVioSort(rowGroupName, rowHashedRelationId, rowFileId));
            }

            return arrayList;
        } finally {
            // The cursor is closed before the query returns to Room's pool, on both the normal and
            // the exception path, so nothing still reads from the query when it is reused.
            cursor.close();
            query.release();
        }
    }
}

/*
 * Room data access for the DATA601_HealthCheckReportInfoItem table. Writes (keyed delete,
 * delete-all, bulk insert) each run in their own transaction, using statement helpers built once
 * in the constructor and shared for the object's life. Reads take a pooled RoomSQLiteQuery per
 * call, bind nullable keys, and map all seven columns of each cursor row into an item.
 * observeReportItems wraps the same mapping in a LiveData that Room reruns when the table changes.
 * Every method except observeReportItems first asserts that no suspending transaction is active.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;

public final class HealthCheckReportDaoImpl extends AbstractHealthCheckReportDao {
    /**
     * Shared by every statement and query below; its transactions wrap each write, and its
     * invalidation tracker drives the LiveData.
     */
    public final RoomDatabase database;
    /**
     * Each statement helper hands out a compiled statement through acquire, and the caller must
     * give it back with release so later calls can reuse it.
     */
    public final HealthCheckReportDeleteAllQuery deleteAllAdapter;
    public final HealthCheckReportDeleteByKeysQuery deleteByKeysAdapter;
    public final HealthCheckReportInsertAdapter insertAdapter;

    /**
     * Deletes every row whose serviceName and relationId both match. A null key binds SQL NULL,
     * and because NULL = NULL is not true in SQL, a null key deletes nothing.
     */
    @Override
    public void deleteReportsByKeys(String serviceName, String relationId) {
        // Room check that throws if a suspending transaction is active on this database, because
        // this blocking call must not run inside one.
        database.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE; indices 1 and 2 are its two ? placeholders,
        // serviceName then relationId.
        SupportSQLiteStatement statement = deleteByKeysAdapter.acquire();
        if (serviceName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serviceName);
        }
        if (relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, relationId);
        }
        // Binding happens before the transaction opens. The statement is handed back to release
        // after endTransaction, even when the delete throws.
        database.beginTransaction();
        try {
            // The delete commits only if setTransactionSuccessful is reached; if
            // executeUpdateDelete throws, that is skipped and endTransaction rolls back.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByKeysAdapter.release(statement);
        }
    }

    /**
     * Inserts the whole list in one transaction, so a failure part way rolls back every item of
     * the batch. A row that clashes with a stored one on a unique key replaces it, and an empty
     * list commits without writing anything.
     */
    @Override
    public void insertReportItems(List<DATA601_HealthCheckReportInfoItem> healthCheckReportInfoList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(healthCheckReportInfoList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Empties the table in one transaction; the shared statement is released only after
     * endTransaction, on both success and failure.
     */
    @Override
    public void deleteAllReports() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(statement);
        }
    }

    /**
     * Returns a LiveData over all rows. While it is active, Room's invalidation tracker reruns
     * call() each time the named table is written, so observers get a fresh list without polling.
     */
    @Override
    public LiveData<List<DATA601_HealthCheckReportInfoItem>> observeReportItems() {
        // Takes no arguments (count 0) and is reused by every rerun of call(), so it is not
        // released after each query.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA601_HealthCheckReportInfoItem", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DATA601_HealthCheckReportInfoItem"}, new Callable<List<DATA601_HealthCheckReportInfoItem>>() {
            // Returns the pooled query only when this callable is garbage-collected, because
            // call() may run many times over the LiveData's life.
            public final void finalize() {
                acquire.release();
            }

            @Override
            public List<DATA601_HealthCheckReportInfoItem> call() {
                // false means no cancellation signal is passed; the cursor is closed in finally
                // even if mapping throws.
                Cursor query = DBUtil.query(HealthCheckReportDaoImpl.this.database, acquire, false);
                try {
                    // Columns are found by name, so a renamed or missing column throws here
                    // instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "relationId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "itemKbn");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "itemKbnName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "decisionResult");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "decisionDate");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ItemAdvice");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the constructor order: serviceName, relationId,
                        // itemKbn, itemKbnName, decisionResult, decisionDate, ItemAdvice. A SQL
                        // NULL in any column becomes a Java null.
                        arrayList.add(new DATA601_HealthCheckReportInfoItem(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * Builds the insert helper and both delete helpers against this one database, so every write
     * shares its connection and transactions.
     */
    public HealthCheckReportDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new HealthCheckReportInsertAdapter(database);
        deleteAllAdapter = new HealthCheckReportDeleteAllQuery(database);
        deleteByKeysAdapter = new HealthCheckReportDeleteByKeysQuery(database);
    }

    /**
     * Returns the first row that matches all three keys, or null when none matches. As with the
     * deletes, a null key binds NULL, never matches, and so gives null.
     */
    @Override
    public DATA601_HealthCheckReportInfoItem findReportItem(String serviceName, String relationId, String itemKbn) {
        // Three placeholders, bound in order: serviceName to 1, relationId to 2, itemKbn to 3.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA601_HealthCheckReportInfoItem WHERE serviceName = ? AND relationId = ? AND itemKbn = ?", 3);
        if (serviceName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serviceName);
        }
        if (relationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, relationId);
        }
        if (itemKbn == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, itemKbn);
        }
        this.database.assertNotSuspendingTransaction();
        // Stays null unless moveToFirst finds a row; any rows after the first are ignored.
        DATA601_HealthCheckReportInfoItem item = null;
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "relationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "itemKbn");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "itemKbnName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "decisionResult");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "decisionDate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ItemAdvice");
            // The row is mapped with the same seven-column order used in observeReportItems.
            if (query.moveToFirst()) {
                item = new DATA601_HealthCheckReportInfoItem(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
            }
            return item;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping throws;
            // acquire must not be used after release.
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists every row for a serviceName and relationId pair. The SQL has no ORDER BY, so the order
     * is whatever SQLite returns; no match gives an empty list.
     */
    @Override
    public List<DATA601_HealthCheckReportInfoItem> findReportItems(String serviceName, String relationId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA601_HealthCheckReportInfoItem WHERE serviceName = ? AND relationId = ?", 2);
        if (serviceName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serviceName);
        }
        if (relationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "relationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "itemKbn");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "itemKbnName");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "decisionResult");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "decisionDate");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ItemAdvice");
            // Sized to the row count, so a list of, say, 5 matches fills without growing.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new DATA601_HealthCheckReportInfoItem(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}

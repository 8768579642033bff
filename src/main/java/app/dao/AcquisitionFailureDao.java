/*
 * Reads and writes the DATA391_TopDisplayDataAcquisitionFailurePerCar table, whose
 * TopDisplayFailure rows carry serviceName, relationId and apiCode. The constructor builds one
 * insert adapter and two reusable delete statements against the same RoomDatabase. Each write
 * method borrows one of them for a single statement. observeAll returns a LiveData whose callable
 * re-reads the whole table whenever the invalidation tracker reports a change to it, so writes
 * made through insertItem, deleteByKeys or deleteAll reach observers with no extra calls.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.data.TopDisplayFailure;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the per-car acquisition failure table. Every write runs between beginTransaction and endTransaction, and
 * setTransactionSuccessful is called only after the statement succeeds.
 */
public final class AcquisitionFailureDao extends AbstractAcquisitionFailureDao {
    /**
     * Every method here uses this one database, as do the adapter and statements built in the
     * constructor, so all of them act on the same tables.
     */
    public final RoomDatabase database;
    public final AcquisitionFailureInsertAdapter insertAdapter;
    public final AcquisitionFailureDeleteQuery deleteQuery;
    public final AcquisitionFailureDeleteAllQuery deleteAllQuery;

    @Override
    public final void deleteByKeys(String serviceName, String relationId, String apiCode) {
        // This Room check rejects a blocking call made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled DELETE statement, and the release in the finally
        // block returns it so the next call can reuse it.
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // Placeholders are 1-based and follow the WHERE order: serviceName, relationId, apiCode. A
        // null key binds SQL NULL, and since `= NULL` is never true in SQL, a call with any null
        // key deletes no rows.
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
        if (apiCode == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, apiCode);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // This line is reached only if the update returned normally. endTransaction below runs either
            // way.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteQuery.release(statement);
        }
    }

    @Override
    public final void insertItem(TopDisplayFailure f) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(f);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllQuery.release(statement);
        }
    }

    @Override
    public final LiveData<List<TopDisplayFailure>> observeAll() {
        // There are no bind arguments. The callable keeps this query object for the life of the
        // LiveData rather than releasing it after each run, because call runs again on every
        // invalidation.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA391_TopDisplayDataAcquisitionFailurePerCar", 0);
        // The table-name array tells the invalidation tracker which table's changes trigger a
        // re-query. The callable runs on Room's query executor, not on the caller's thread.
        return database.getInvalidationTracker().createLiveData(new String[]{"DATA391_TopDisplayDataAcquisitionFailurePerCar"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, query, false);
                List<TopDisplayFailure> list;
                try {
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order of SELECT *. A missing column throws IllegalArgumentException.
                    int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
                    int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
                    int apiCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apiCode");
                    // The list is sized from the row count, so an empty table yields an empty
                    // list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL column value maps to a null field instead of being read with
                        // getString.
                        String serviceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                        String relationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                        String apiCode = cursor.isNull(apiCodeIndex) ? null : cursor.getString(apiCodeIndex);
                        list.add(new TopDisplayFailure(serviceName, relationId, apiCode));
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws.
                    cursor.close();
                }
                return list;
            }

            // Releases the query once the observing callable is collected.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * The adapter and both statements compile their SQL against this database lazily, on first
     * use.
     */
    public AcquisitionFailureDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new AcquisitionFailureInsertAdapter(database);
        deleteQuery = new AcquisitionFailureDeleteQuery(database);
        deleteAllQuery = new AcquisitionFailureDeleteAllQuery(database);
    }
}

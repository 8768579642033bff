/*
 * Stores and watches a single count record in a Room table. insert writes one or more records
 * inside one transaction through the nested adapter, which replaces any row that conflicts with an
 * existing one. observeAll returns LiveData that re-reads the row whose id is 0 each time Room's
 * invalidation tracker reports a change to that table. Both paths share the database passed to the
 * constructor, and the adapter is built from that same database.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.ContractDisplayVehicleCount;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContractDisplayDao extends AbstractContractDisplayDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    @Override
    public void insert(final ContractDisplayVehicleCount... items) {
        // Room's guard against mixing this blocking call with a suspending transaction; it sits
        // before beginTransaction so a misplaced call fails before anything is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            // Skipped if any item fails, so endTransaction in the finally rolls back the whole
            // batch: with three items and a failure on the second, none of them is stored.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<ContractDisplayVehicleCount> observeAll() {
        final String sql = "SELECT * FROM DATA282_ContractDisplayVehicleCount WHERE id = 0";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // The callable reruns on every invalidation of the listed table, so this array must name
        // each table the query reads or observers will miss updates.
        return  database.getInvalidationTracker().createLiveData(new String[]{"DATA282_ContractDisplayVehicleCount"}, new Callable<ContractDisplayVehicleCount>() {
            @Override
            public ContractDisplayVehicleCount call() {
                final Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int cursorIndexOfContractDisplayVehicleCount = CursorUtil.getColumnIndexOrThrow(cursor, "contractDisplayVehicleCount");
                    final ContractDisplayVehicleCount _result;
                    // Only the first row is read; when no row has id 0 the result is null, and
                    // observers receive null rather than an error.
                    if (cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = cursor.getInt(cursorIndexOfId);
                        final int _tmpContractDisplayVehicleCount;
                        _tmpContractDisplayVehicleCount = cursor.getInt(cursorIndexOfContractDisplayVehicleCount);
                        _result = new ContractDisplayVehicleCount(_tmpId,_tmpContractDisplayVehicleCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The same query object serves every re-run of call, so it is released only when
                // this callable is finalized, not after each read.
                statement.release();
            }
        });
    }

    public ContractDisplayDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        // Allocated but never kept
        new AtomicBoolean(false);
    }

    public static final class InsertAdapter extends EntityInsertionAdapter<ContractDisplayVehicleCount> {

        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR REPLACE deletes a row that conflicts with the new one, such as one with the same
            // primary key, and writes the new row instead of failing the insert.
            return "INSERT OR REPLACE INTO `DATA282_ContractDisplayVehicleCount` (`id`,`contractDisplayVehicleCount`) VALUES (?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement,
                                final ContractDisplayVehicleCount value) {
            // Placeholder 1 takes recordId, which is read back from the id column; both int fields
            // widen to long for bindLong.
            statement.bindLong(1, value.recordId);
            statement.bindLong(2, value.contractDisplayVehicleCount);
        }
    }
}

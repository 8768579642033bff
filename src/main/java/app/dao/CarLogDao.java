/*
 * Manages CarLogManagement rows. insert and deleteAll change the table. observeAll exposes the
 * whole table as LiveData that refreshes whenever Room marks the table changed. findByKeys does a
 * blocking lookup of one row by relationId and groupName. The write adapters are built once in the
 * constructor on the same RoomDatabase, so their compiled statements are reused across calls.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.CarLogManagement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-backed access to DATA507_JalriTixManagement. Each write runs in its own transaction.
 */
public final class CarLogDao extends CarLogDataSource {
    public final RoomDatabase database;
    public final CarLogInsertAdapter insertionAdapter;
    /**
     * Shared statement; each use acquires it and hands it back with release.
     */
    public final CarLogDeleteAllAdapter deleteAllAdapter;
    public CarLogDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new CarLogInsertAdapter(database);
        new AtomicBoolean(false);
        deleteAllAdapter = new CarLogDeleteAllAdapter(database);
    }
    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction opens and released in finally after it ends, so the
        // statement goes back to the adapter even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            // Committing this change invalidates DATA507_JalriTixManagement, which makes any
            // active observeAll LiveData query the table again.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(stmt);
        }
    }
    @Override
    public final LiveData<List<CarLogManagement>> observeAll() {
        // Acquired once outside the callable because every re-run of call() executes this same
        // argument-free query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA507_JalriTixManagement", 0);
        // Listening on this table means inserts and deleteAll through this DAO deliver a fresh
        // list to active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"DATA507_JalriTixManagement"}, new Callable<List<CarLogManagement>>() {
            @Override
            public List<CarLogManagement> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, statement ,false);
                try {
                    // Column positions are resolved by name once per query; a missing column
                    // throws rather than reading a wrong one.
                    final int groupNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
                    final int relationIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
                    final int oldestDayColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldestDay");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    final List<CarLogManagement> result = new ArrayList<CarLogManagement>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final CarLogManagement item;
                        final String _tmpGroupName;
                        // A NULL column becomes a null field for each of the three text values.
                        if (cursor.isNull(groupNameColumnIndex)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = cursor.getString(groupNameColumnIndex);
                        }
                        final String _tmpRelationId;
                        if (cursor.isNull(relationIdColumnIndex)) {
                            _tmpRelationId = null;
                        } else {
                            _tmpRelationId = cursor.getString(relationIdColumnIndex);
                        }
                        final String _tmpOldestDay;
                        if (cursor.isNull(oldestDayColumnIndex)) {
                            _tmpOldestDay = null;
                        } else {
                            _tmpOldestDay = cursor.getString(oldestDayColumnIndex);
                        }
                        item = new CarLogManagement(_tmpGroupName,_tmpRelationId,_tmpOldestDay);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Released only when the callable is finalized, since the LiveData may run call()
                // many times.
                statement.release();
            }
        });
    }
    @Override
    public final void insert(CarLogManagement... carLogManagements) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Writes each element with the adapter's INSERT OR REPLACE; all elements commit
            // together, or none do if one throws.
            insertionAdapter.insert(carLogManagements);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    @Override
    public final CarLogManagement findByKeys(final String groupName, final String relationId) {
        // Placeholder 1 is relationId and placeholder 2 is groupName, the reverse of the method's
        // parameter order, and the bindings below follow the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA507_JalriTixManagement WHERE relationId = ? AND groupName = ?", 2);
        int _argIndex = 1;
        // A null key binds NULL, which never equals anything in SQL, so the lookup then finds no
        // row and returns null.
        if (relationId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, groupName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database,statement,false);
        try {
            final int groupNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int relationIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            final int oldestDayColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldestDay");
            final CarLogManagement result;
            // Only the first matching row is mapped; no match returns null.
            if (cursor.moveToFirst()) {
                final String _tmpGroupName;
                if (cursor.isNull(groupNameColumnIndex)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = cursor.getString(groupNameColumnIndex);
                }
                final String _tmpRelationId;
                if (cursor.isNull(relationIdColumnIndex)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = cursor.getString(relationIdColumnIndex);
                }
                final String _tmpOldestDay;
                if (cursor.isNull(oldestDayColumnIndex)) {
                    _tmpOldestDay = null;
                } else {
                    _tmpOldestDay = cursor.getString(oldestDayColumnIndex);
                }
                result = new CarLogManagement(_tmpGroupName,_tmpRelationId,_tmpOldestDay);
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor is closed before the pooled query is released, on success and on failure
            // alike.
            cursor.close();
            statement.release();
        }
    }
}

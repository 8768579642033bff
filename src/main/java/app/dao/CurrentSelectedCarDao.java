/*
 * Room-backed storage for the currently selected car, kept as the row with id 0 of
 * DATA274_CurrentSelectedCar. getLatest reads that row once, observeAll returns LiveData that
 * reruns the same query whenever the table changes, updateAll writes cars through the
 * insert-or-replace adapter, and deleteAll empties the table through a shared delete statement.
 * Both helpers are built in the constructor from the one database instance and reused on every
 * call.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.data.CurrentSelectedCar;

public final class CurrentSelectedCarDao extends ChargeInfoLiveDao {
    public final RoomDatabase database;
    public final CurrentSelectedCarInsertion insertionAdapter;
    public final CurrentSelectedCarDeletion deletionStatement;

    public CurrentSelectedCarDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new CurrentSelectedCarInsertion(__db);
        this.deletionStatement = new CurrentSelectedCarDeletion(__db);
    }

    @Override
    public final CurrentSelectedCar getLatest() {
        // Only id 0 is read; updateAll with a car whose id is 0 replaces the row seen here, while
        // rows under other ids are stored but never returned by this query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA274_CurrentSelectedCar WHERE id = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        CurrentSelectedCar _result;
        try {
            // Column positions are looked up by name, and a missing column throws instead of
            // reading a wrong index.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfAuthorityType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorityType");
            // _result stays null when the table has no row with id 0, so callers must handle a
            // null car.
            _result = null;
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // A NULL column yields a null string rather than failing, so the returned car may
                // carry a null service name, relation id or authority type.
                String _tmpServiceName = _cursor.isNull(_cursorIndexOfServiceName) ? null : _cursor.getString(_cursorIndexOfServiceName);
                String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                String _tmpAuthorityType = _cursor.isNull(_cursorIndexOfAuthorityType) ? null : _cursor.getString(_cursorIndexOfAuthorityType);
                _result = new CurrentSelectedCar(_tmpId, _tmpServiceName, _tmpRelationId, _tmpAuthorityType);
            }
        } finally {
            // The cursor is closed and the query released even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * All given cars are written before one setTransactionSuccessful call, which is reached only if every insert
     * succeeds; endTransaction runs in every case.
     */
    @Override
    public final void updateAll(CurrentSelectedCar... currentSelectedCar) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(currentSelectedCar);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData<CurrentSelectedCar> observeAll() {
        // The statement is acquired once and shared by every rerun of the callable below;
        // releasing it after one run would break later reruns, so only the cursor is closed per
        // run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA274_CurrentSelectedCar WHERE id = 0", 0);
        // Room's invalidation tracker reruns the callable when DATA274_CurrentSelectedCar is
        // written while the LiveData is observed, so updateAll and deleteAll both push a new
        // value, null after a delete.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DATA274_CurrentSelectedCar"}, new Callable<CurrentSelectedCar>() {
            @Override
            public final CurrentSelectedCar call() {
                Cursor _cursor = DBUtil.query(database, _statement, false);
                CurrentSelectedCar _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
                    int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
                    int _cursorIndexOfAuthorityType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorityType");
                    _result = null;
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpServiceName = _cursor.isNull(_cursorIndexOfServiceName) ? null : _cursor.getString(_cursorIndexOfServiceName);
                        String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                        String _tmpAuthorityType = _cursor.isNull(_cursorIndexOfAuthorityType) ? null : _cursor.getString(_cursorIndexOfAuthorityType);
                        _result = new CurrentSelectedCar(_tmpId, _tmpServiceName, _tmpRelationId, _tmpAuthorityType);
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            // The query is released once the observing callable is collected.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction and handed back through release in finally, even if
        // the delete throws.
        SupportSQLiteStatement _stmt = this.deletionStatement.acquire();
        this.database.beginTransaction();
        try {
            // Deletes every row, not only id 0; the returned row count is ignored.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletionStatement.release(_stmt);
        }
    }
}

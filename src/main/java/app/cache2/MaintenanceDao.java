/*
 * Writes, clears and observes the CONF001_MaintenanceCache table, whose rows hold an id and three
 * nullable strings. insert uses MaintenanceInsertAdapter inside a transaction, and deleteAll runs
 * the shared DELETE statement from MaintenanceDeleteAdapter inside its own. observeAll exposes
 * only the row with id 0 as LiveData. It watches the table through Room's invalidation tracker, so
 * both insert and deleteAll make it recompute, and after deleteAll it emits null.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.cache3.MaintenanceCache;

public final class MaintenanceDao extends AbstractRelateUrlDao {
    public MaintenanceDao(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfMaintenanceCache = new MaintenanceInsertAdapter(database);
        // The delete statement object is shared: each deleteAll call borrows a compiled statement
        // from it and then returns it.
        this.__preparedStmtOfDeleteAll = new MaintenanceDeleteAdapter(database);
    }

    @Override
    public void insert(final MaintenanceCache... maintenances) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An entry with id 0 replaces the row that observeAll watches, while entries with
            // other ids are stored but never shown by observeAll.
            this.__insertionAdapterOfMaintenanceCache.insert(maintenances);
            // Reached only when insert returned without throwing. endTransaction in the finally block runs
            // in either case.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction and handed back through release in finally, after
        // endTransaction. So every acquire has a matching release, even if executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            // Deletes every row, not only the one with id 0, and the returned row count is not
            // used.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public final RoomDatabase database;
    public final MaintenanceInsertAdapter __insertionAdapterOfMaintenanceCache;
    /**
     * Its acquire and release must be paired, as deleteAll does.
     */
    public final MaintenanceDeleteAdapter __preparedStmtOfDeleteAll;

    @Override
    public LiveData<MaintenanceCache> observeAll() {
        // Fixed to id 0, so the LiveData carries one entry or null, never a list.
        final String _sql = "SELECT * FROM CONF001_MaintenanceCache WHERE id = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name given here decides which writes trigger a rerun of call, so it must match
        // the table in the SQL.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"CONF001_MaintenanceCache"}, new Callable<MaintenanceCache>() {
            @Override
            public MaintenanceCache call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfFromTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTo");
                    final MaintenanceCache _result;
                    // When no row has id 0, as right after deleteAll, the result is null, and
                    // observers receive null.
                    if (_cursor.moveToFirst()) {
                        final MaintenanceCache _tmpItem;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        final String _tmpFromTo;
                        if (_cursor.isNull(_cursorIndexOfFromTo)) {
                            _tmpFromTo = null;
                        } else {
                            _tmpFromTo = _cursor.getString(_cursorIndexOfFromTo);
                        }
                        // Title, body and fromTo are each null-checked, so NULL columns stay null
                        // fields.
                        _tmpItem = new MaintenanceCache(_tmpId,_tmpTitle,_tmpBody,_tmpFromTo);
                        _result = _tmpItem;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run, and the statement stays open for later
                    // reruns.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The statement goes back to Room's pool only when the garbage collector finalizes
                // this Callable.
                _statement.release();
            }

        });
    }
}

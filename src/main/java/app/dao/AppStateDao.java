/*
 * Room-backed access to a single-row AppState table: getStatusDao reads the row whose id is 0, and
 * insert writes one or more states through AppStateInsertAdapter inside one transaction. Because
 * the adapter uses INSERT OR REPLACE, a state written with id 0 overwrites the row the reader
 * sees.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.AppState;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStateDao extends AbstractAppStateDao {
    public final AppStateInsertAdapter __insertionAdapterOfAppState;
    public final RoomDatabase __db;

    public AppStateDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppState = new AppStateInsertAdapter(__db);
        new AtomicBoolean(false);
    }

    @Override
    public final AppState getStatusDao() {
        // Only the row with id 0 is read; rows that insert stores under other ids are never
        // returned here.
        final String _sql = "SELECT * FROM AppState WHERE id = 0";
        // The query has no placeholders, so the pooled statement is acquired with zero argument
        // slots and must be released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActiveTime");
            final AppState _result;
            // An empty table gives null instead of throwing, so callers must handle a missing
            // state.
            if (_cursor.moveToFirst()) {
                final int _tmpStateId;
                _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                final long _tmpLastActiveTime;
                _tmpLastActiveTime = _cursor.getLong(_cursorIndexOfLastActiveTime);
                _result = new AppState(_tmpStateId, _tmpLastActiveTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void insert(final AppState... appState) {
        __db.assertNotSuspendingTransaction();
        // All entities in the varargs array are written in one transaction; if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppState.insert(appState);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}

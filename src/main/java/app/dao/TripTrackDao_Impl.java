/*
 * Gives access to the DATA504_TripTracksCache table, whose TripTracksCache rows hold serviceName,
 * relationId and tripId. insertAll and the two deletes each run in a transaction on __db, using
 * the statement holders made in the constructor. findByKeys runs a one-off range query, and
 * observeAll returns a LiveData that runs its query again when the table changes. Rows are mapped
 * from the three string columns, with SQL NULL becoming Java null.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.data.TripTracksCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TripTrackDao_Impl extends HealthCheckReportDao {
  /**
   * Passed to each holder and also read inside observeAll's Callable every time that Callable
   * runs.
   */
  public final RoomDatabase __db;

  public final TripTrackInsertAdapter __insertionAdapterOfTripTracksCache;

  /**
   * Its placeholders are serviceName, relationId, tripId, the same order as deleteByKeys'
   * parameters, so the arguments bind straight across.
   */
  public final TripTrackDeleteAdapter __deletionAdapterOfTripTrackCache;

  public final TripTrackDeleteAllStatement __preparedStmtOfAllTripTracks;

  public TripTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripTracksCache = new TripTrackInsertAdapter(__db);
    this.__preparedStmtOfAllTripTracks = new TripTrackDeleteAllStatement(__db);
    // Allocated but not kept.
    new AtomicBoolean(false);
    this.__deletionAdapterOfTripTrackCache = new TripTrackDeleteAdapter(__db);
  }

  /**
   * The whole list goes through one adapter call. setTransactionSuccessful is reached only if that call returns,
   * while endTransaction in the finally runs even when it throws.
   */
  @Override
  public void insertAll(final List<TripTracksCache> bindingId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any row rolls back the rows this call already wrote, because the transaction
      // then ends without being marked successful.
      __insertionAdapterOfTripTracksCache.insert(bindingId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null key binds SQL NULL, which "=" never matches, so deleteByKeys("s", null, "t") removes no
   * row.
   */
  @Override
  public void deleteByKeys(final String serviceName, final String relationId,
      final String tripId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletionAdapterOfTripTrackCache.acquire();
    int _argIndex = 1;
    if (serviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serviceName);
    }
    _argIndex = 2;
    if (relationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, relationId);
    }
    _argIndex = 3;
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This runs after endTransaction and also when executeUpdateDelete throws, so the statement is handed back on both
      // paths.
      __deletionAdapterOfTripTrackCache.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAllTripTracks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAllTripTracks.release(_stmt);
    }
  }

  /**
   * Returns rows with the given serviceName and relationId whose tripId lies between startTripId
   * and endTripId, both ends included. Nothing matches if the start is greater than the end or
   * either bound is null. When tripId values are stored as text, they compare character by
   * character: with bounds "a1" and "a3", "a10" is included because it sorts between them.
   */
  @Override
  public List<TripTracksCache> findByKeys(final String serviceName, final String relationId,
      final String startTripId, final String endTripId) {
    final String _sql = "SELECT * FROM DATA504_TripTracksCache WHERE serviceName = ? AND relationId = ? AND tripId BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (serviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceName);
    }
    _argIndex = 2;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    _argIndex = 3;
    if (startTripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTripId);
    }
    _argIndex = 4;
    if (endTripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTripId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      // With no matching rows the loop is skipped and an empty list is returned, never null.
      final List<TripTracksCache> _result = new ArrayList<TripTracksCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripTracksCache _item;
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpRelationId;
        if (_cursor.isNull(_cursorIndexOfRelationId)) {
          _tmpRelationId = null;
        } else {
          _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        _item = new TripTracksCache(_tmpServiceName,_tmpRelationId,_tmpTripId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query is acquired once here, outside the Callable, and reused by every call(). Room runs
   * call() when the LiveData becomes active and again after writes to the table named below.
   */
  @Override
  public LiveData<List<TripTracksCache>> observeAll() {
    final String _sql = "SELECT * FROM DATA504_TripTracksCache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables the invalidation tracker watches; changes to other tables do not
    // rerun the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DATA504_TripTracksCache"}, new Callable<List<TripTracksCache>>() {
      @Override
      public List<TripTracksCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final List<TripTracksCache> _result = new ArrayList<TripTracksCache>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripTracksCache _item;
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final String _tmpRelationId;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _tmpRelationId = null;
            } else {
              _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
            }
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item = new TripTracksCache(_tmpServiceName,_tmpRelationId,_tmpTripId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query must survive for the next call(), so it is
          // released in finalize instead.
          _cursor.close();
        }
      }

      // Runs only when the garbage collector finalizes this Callable, which has no fixed time.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Persists four visibility flags per serviceName and relationId in
 * DATA515_JalriTixDataVisibleFlag. insert writes one row through CarLogVisibilityInsertAdapter,
 * which turns each boolean into 1 or 0; getAllLive and get read rows back and turn any non-zero
 * integer into true. getAllLive returns Room LiveData that reruns its query whenever the table is
 * invalidated, while get runs once on the calling thread and returns the first matching row or
 * null.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.JalriTixVisibleFlags;

/**
 * DAO for DATA515_JalriTixDataVisibleFlag. The four visibility flags are stored as integers and
 * read back as booleans.
 */
public final class CarLogVisibilityDao extends AbstractLiveInfoDao {
  /**
   * Database used for the transaction in insert, the invalidation tracker in getAllLive and the
   * direct query in get.
   */
  public final RoomDatabase __db;

  /**
   * Adapter holding an INSERT OR REPLACE statement, so a row that conflicts on a unique key is
   * overwritten.
   */
  public final CarLogVisibilityInsertAdapter __insertionAdapterOfJalriTixVisibleFlags;

  public CarLogVisibilityDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJalriTixVisibleFlags = new CarLogVisibilityInsertAdapter(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  /**
   * Single-row insert. endTransaction in finally runs even if insert throws, and setTransactionSuccessful is reached only after
   * insert returns.
   */
  @Override
  public void insert(final JalriTixVisibleFlags flags) {
    // Throws if the calling thread is inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Insert the entity inside one transaction
    __db.beginTransaction();
    try {
      __insertionAdapterOfJalriTixVisibleFlags.insert(flags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<JalriTixVisibleFlags>> getAllLive() {
    // The query has no arguments and is acquired once; the callable below reuses it on every
    // rerun, so it is not released after each run.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA515_JalriTixDataVisibleFlag", 0);
    // Observing this table name makes the LiveData recompute its list, while observed, after any
    // write to DATA515_JalriTixDataVisibleFlag, including inserts through this DAO.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DATA515_JalriTixDataVisibleFlag"}, new Callable<List<JalriTixVisibleFlags>>() {
      @Override
      public final List<JalriTixVisibleFlags> call() {
        // Runs on a Room background executor each time the LiveData refreshes; only the cursor is
        // closed per run.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfDistanceVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceVisible");
          final int _cursorIndexOfDurationVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "durationVisible");
          final int _cursorIndexOfAverageFuelCostVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCostVisible");
          final int _cursorIndexOfAverageSpeedVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeedVisible");
          // An empty table yields an empty list.
          final List<JalriTixVisibleFlags> _result = new ArrayList<JalriTixVisibleFlags>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfServiceName);
            }
            final String _item_1;
            if (_cursor.isNull(_cursorIndexOfRelationId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfRelationId);
            }
            // Stored integers become booleans by a non-zero test, so 1 gives true, 0 gives false,
            // and any other stored value such as 2 also gives true.
            final boolean _tmpDistanceVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDistanceVisible);
            _tmpDistanceVisible = _tmp != 0;
            final boolean _tmpDurationVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDurationVisible);
            _tmpDurationVisible = _tmp_1 != 0;
            final boolean _tmpAverageFuelCostVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAverageFuelCostVisible);
            _tmpAverageFuelCostVisible = _tmp_2 != 0;
            final boolean _tmpAverageSpeedVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAverageSpeedVisible);
            _tmpAverageSpeedVisible = _tmp_3 != 0;
            // Argument order must match the entity constructor: serviceName, relationId, then the
            // flags in column order.
            final JalriTixVisibleFlags _item_2 = new JalriTixVisibleFlags(_item,_item_1,_tmpDistanceVisible,_tmpDurationVisible,_tmpAverageFuelCostVisible,_tmpAverageSpeedVisible);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every run of the callable, so it is released only here
      @Override
      public final void finalize() {
        query.release();
      }
    });
  }

  @Override
  public JalriTixVisibleFlags get(final String string, final String string2) {
    // Placeholder 1 is relationId and placeholder 2 is serviceName, the reverse of the parameter
    // order.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA515_JalriTixDataVisibleFlag WHERE relationId = ? AND serviceName = ?", 2);
    int _argIndex = 1;
    // The second parameter, string2, is the relationId; null binds SQL NULL, and since relationId
    // = NULL is never true in SQL, a null argument matches no row.
    if (string2 == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string2);
    }
    _argIndex = 2;
    // The first parameter, string, is the serviceName, under the same null rule.
    if (string == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfDistanceVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceVisible");
      final int _cursorIndexOfDurationVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "durationVisible");
      final int _cursorIndexOfAverageFuelCostVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCostVisible");
      final int _cursorIndexOfAverageSpeedVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeedVisible");
      final JalriTixVisibleFlags _result;
      // Only the first row is read; if several rows share the pair the rest are ignored, and no
      // row gives null.
      if(_cursor.moveToFirst()) {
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
        final boolean _tmpDistanceVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDistanceVisible);
        _tmpDistanceVisible = _tmp != 0;
        final boolean _tmpDurationVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDurationVisible);
        _tmpDurationVisible = _tmp_1 != 0;
        final boolean _tmpAverageFuelCostVisible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAverageFuelCostVisible);
        _tmpAverageFuelCostVisible = _tmp_2 != 0;
        final boolean _tmpAverageSpeedVisible;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAverageSpeedVisible);
        _tmpAverageSpeedVisible = _tmp_3 != 0;
        _result = new JalriTixVisibleFlags(_tmpServiceName,_tmpRelationId,_tmpDistanceVisible,_tmpDurationVisible,_tmpAverageFuelCostVisible,_tmpAverageSpeedVisible);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both released here, unlike getAllLive where the query outlives each
      // run.
      _cursor.close();
      query.release();
    }
  }
}

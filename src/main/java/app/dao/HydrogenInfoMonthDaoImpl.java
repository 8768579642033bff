/*
 * Keeps per-month hydrogen figures in the DATA593_HydrogenInfoMonth table through Room. Writes go
 * through an insertion adapter and a shared clear statement, each inside its own transaction.
 * replaceAll wraps both in an outer transaction, so if the insert fails the clear is rolled back
 * with it and the old rows stay. Reads rebuild HydrogenInfoMonthCache objects from a cursor,
 * either once for a service and relation pair or as LiveData that reruns the query whenever the
 * table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.HydrogenInfoMonthCache;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HydrogenInfoMonthDaoImpl extends ListCacheDao {
  // Room database that every statement, transaction and invalidation observer in this class uses.
  public final RoomDatabase __db;
  public final HydrogenInfoMonthInsertionAdapter __insertionAdapterOfHydrogenInfoMonthCache;
  // Reused by every clear call; each acquire must be matched by a release.
  public final HydrogenInfoMonthClearQuery __preparedStmtOfClear;

  public HydrogenInfoMonthDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHydrogenInfoMonthCache = new HydrogenInfoMonthInsertionAdapter(__db);
    // Created but never kept.
    new AtomicBoolean(false);
    this.__preparedStmtOfClear = new HydrogenInfoMonthClearQuery(__db);
  }

  // A row whose key clashes with a stored row replaces it, through the adapter's INSERT OR
  // REPLACE. An empty list commits a transaction that writes nothing.
  @Override
  public void insertAll(List<HydrogenInfoMonthCache> data) {
    // endTransaction sits in finally so it runs even if the batch insert throws; setTransactionSuccessful is reached only
    // after every row was written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHydrogenInfoMonthCache.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before beginTransaction and handed back in finally, after endTransaction, so it
    // is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void replaceAll(List<HydrogenInfoMonthCache> data) {
    // clear and insertAll run inside this outer beginTransaction/endTransaction pair, each with its own inner pair;
    // setTransactionSuccessful here is reached only if both return normally. Clearing must come first, or the new
    // rows would be deleted too.
    __db.beginTransaction();
    try {
      clear();
      insertAll(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData that Room's invalidation tracker refreshes by calling call() again after each
  // change to DATA593_HydrogenInfoMonth. This method itself does not run the query.
  @Override
  public LiveData<List<HydrogenInfoMonthCache>> observeAll() {
    final String _sql = "SELECT * FROM DATA593_HydrogenInfoMonth";
    // With zero arguments the statement selects every row, with no filter and no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the tables named in this array trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DATA593_HydrogenInfoMonth"}, new Callable<List<HydrogenInfoMonthCache>>() {
      @Override
      public List<HydrogenInfoMonthCache> call() throws Exception {
        // Unlike queryByRange, this method does not release the statement after the query, because
        // each change runs call() again with the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfMonthAverageFuelMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "monthAverageFuelMileage");
          final int _cursorIndexOfMonthAverageFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "monthAverageFuelConsumption");
          final List<HydrogenInfoMonthCache> _result = new ArrayList<HydrogenInfoMonthCache>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HydrogenInfoMonthCache _item;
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
            final String _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            }
            // A boxed Float keeps a NULL column as null instead of turning it into a number.
            final Float _tmpMonthAverageFuelMileage;
            if (_cursor.isNull(_cursorIndexOfMonthAverageFuelMileage)) {
              _tmpMonthAverageFuelMileage = null;
            } else {
              _tmpMonthAverageFuelMileage = _cursor.getFloat(_cursorIndexOfMonthAverageFuelMileage);
            }
            final Float _tmpMonthAverageFuelConsumption;
            if (_cursor.isNull(_cursorIndexOfMonthAverageFuelConsumption)) {
              _tmpMonthAverageFuelConsumption = null;
            } else {
              _tmpMonthAverageFuelConsumption = _cursor.getFloat(_cursorIndexOfMonthAverageFuelConsumption);
            }
            _item = new HydrogenInfoMonthCache(_tmpServiceName,_tmpRelationId,_tmpMonth,_tmpMonthAverageFuelMileage,_tmpMonthAverageFuelConsumption);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, so it stays usable for
      // every rerun for as long as the callable is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the pair's monthly rows in ascending month order. The only filters are the two
  // equality matches, and a null argument binds NULL and so matches nothing.
  @Override
  public List<HydrogenInfoMonthCache> queryByRange(String serviceName, String relationId) {
    final String _sql = "SELECT * FROM DATA593_HydrogenInfoMonth WHERE serviceName = ? AND relationId = ? ORDER BY month ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfMonthAverageFuelMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "monthAverageFuelMileage");
      final int _cursorIndexOfMonthAverageFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "monthAverageFuelConsumption");
      final List<HydrogenInfoMonthCache> _result = new ArrayList<HydrogenInfoMonthCache>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HydrogenInfoMonthCache _item;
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
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final Float _tmpMonthAverageFuelMileage;
        if (_cursor.isNull(_cursorIndexOfMonthAverageFuelMileage)) {
          _tmpMonthAverageFuelMileage = null;
        } else {
          _tmpMonthAverageFuelMileage = _cursor.getFloat(_cursorIndexOfMonthAverageFuelMileage);
        }
        final Float _tmpMonthAverageFuelConsumption;
        if (_cursor.isNull(_cursorIndexOfMonthAverageFuelConsumption)) {
          _tmpMonthAverageFuelConsumption = null;
        } else {
          _tmpMonthAverageFuelConsumption = _cursor.getFloat(_cursorIndexOfMonthAverageFuelConsumption);
        }
        _item = new HydrogenInfoMonthCache(_tmpServiceName,_tmpRelationId,_tmpMonth,_tmpMonthAverageFuelMileage,_tmpMonthAverageFuelConsumption);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

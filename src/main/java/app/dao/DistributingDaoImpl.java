/*
 * Reads and writes DATA311_Distributing rows, each made of serviceName, relationId, kind and an
 * integer result, through one RoomDatabase. insertAll writes a list in a single transaction
 * through the insertion adapter; three one-shot reads bind their arguments, query, map columns by
 * name and close the cursor and release the query in finally. observeAll instead hands a
 * full-table query to the invalidation tracker, which re-runs it whenever that table changes and
 * keeps the query alive until the callable is finalized. Every one-shot read and the insert first
 * call assertNotSuspendingTransaction.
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

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

public final class DistributingDaoImpl extends DistributingDao {
  /**
   * The database shared by every query here and by the insertion adapter.
   */
  public final RoomDatabase __db;

  /**
   * Built from the same database in the constructor; only insertAll uses it.
   */
  public final DistributingInsertAdapter __insertionAdapterOfDATA311_Distributing;

  public DistributingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDATA311_Distributing = new DistributingInsertAdapter(__db);
    new AtomicBoolean(false);
  }

  @Override
  public void insertAll(final List<DATA311_Distributing> list) {
    // An empty list still opens and closes the block. endTransaction sits in finally, so it runs even when
    // insert throws. setTransactionSuccessful is reached only after every row went in.
    __db.assertNotSuspendingTransaction();
    // Insert the whole list inside one transaction
    __db.beginTransaction();
    try {
      __insertionAdapterOfDATA311_Distributing.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DATA311_Distributing> findAllByServiceAndRelation(final String string,
      final String string2) {
    // Two 1-based placeholders: index 1 takes serviceName, index 2 takes relationId.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA311_Distributing WHERE serviceName = ? AND relationId = ?", 2);
    int _argIndex = 1;
    // A null argument is not rejected here; it is bound through bindNull.
    if (string == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string);
    }
    _argIndex = 2;
    if (string2 == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Column positions are looked up by name once per call, before the row loop; a column
      // missing from the result makes getColumnIndexOrThrow throw instead of reading a wrong
      // column.
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      // Presized to the row count; when nothing matches the method returns an empty list, never
      // null.
      final List<DATA311_Distributing> _result = new ArrayList<DATA311_Distributing>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The three text columns may hold SQL NULL, which becomes a null field rather than a read
        // error.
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
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfKind);
        }
        final int _tmpResult;
        // The result column is read as a plain int with no null check, unlike the text columns.
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        final DATA311_Distributing _item_3 = new DATA311_Distributing(_item,_item_1,_item_2,_tmpResult);
        _result.add(_item_3);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query runs on every path, including when mapping a
      // row throws.
      _cursor.close();
      query.release();
    }
  }

  @Override
  public DATA311_Distributing findByServiceRelationAndSeqNo(final String string,
      final String string2, final String string3) {
    // Three placeholders: serviceName, relationId, then kind at index 3, so the third parameter
    // filters on kind.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA311_Distributing WHERE serviceName = ? AND relationId = ? AND kind = ?", 3);
    int _argIndex = 1;
    if (string == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string);
    }
    _argIndex = 2;
    if (string2 == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string2);
    }
    _argIndex = 3;
    if (string3 == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string3);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final DATA311_Distributing _result;
      // Only the first row is mapped; with no match the method returns null, and further matching
      // rows are ignored.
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
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final int _tmpResult;
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _result = new DATA311_Distributing(_tmpServiceName,_tmpRelationId,_tmpKind,_tmpResult);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }

  @Override
  public DATA311_Distributing findFirstByServiceAndRelation(final String string,
      final String string2) {
    // The SQL filters on relationId and kind, not serviceName: the first parameter binds
    // relationId and the second binds kind, so rows of any serviceName can match, e.g. ("r1",
    // "k1") finds a row with relationId r1 and kind k1 whatever its service.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA311_Distributing WHERE relationId = ? AND kind = ?", 2);
    int _argIndex = 1;
    if (string == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string);
    }
    _argIndex = 2;
    if (string2 == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, string2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final DATA311_Distributing _result;
      // When several services share that relationId and kind, whichever row the cursor yields
      // first is returned; no ORDER BY fixes which.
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
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final int _tmpResult;
        _tmpResult = _cursor.getInt(_cursorIndexOfResult);
        _result = new DATA311_Distributing(_tmpServiceName,_tmpRelationId,_tmpKind,_tmpResult);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }

  /**
   * The query is bound once here and reused by every run of call(). The callable is handed to
   * getInvalidationTracker().createLiveData together with the table name DATA311_Distributing.
   */
  @Override
  public LiveData<List<DATA311_Distributing>> observeAll() {
    // No placeholders, so the count is 0 and the query needs no binding.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA311_Distributing", 0);
    // The table array names what the tracker watches; a change to DATA311_Distributing makes the
    // LiveData re-run call() and emit a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DATA311_Distributing"}, new Callable<List<DATA311_Distributing>>() {
      @Override
      public final List<DATA311_Distributing> call() {
        // Unlike the one-shot reads, there is no assertNotSuspendingTransaction call here. Each run closes its cursor but
        // keeps the query.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          // Each run builds a new list, so an empty table emits an empty list rather than null.
          final List<DATA311_Distributing> _result = new ArrayList<DATA311_Distributing>(_cursor.getCount());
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
            final String _item_2;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(_cursorIndexOfKind);
            }
            final int _tmpResult;
            // As in the one-shot reads, result is taken as a plain int without a null check.
            _tmpResult = _cursor.getInt(_cursorIndexOfResult);
            final DATA311_Distributing _item_3 = new DATA311_Distributing(_item,_item_1,_item_2,_tmpResult);
            _result.add(_item_3);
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
}

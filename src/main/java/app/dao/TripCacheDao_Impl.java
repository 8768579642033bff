/*
 * Gives access to the DATA503_JalriTixTripCache table. insertAll writes a list of
 * JalriTixTripCache through the insert adapter, deleteByKeys and deleteAll run the two shared
 * delete statements, and getAllByKeys and getByKeys run SELECTs and map cursor rows into
 * JalriTixTripCache objects. Each write runs in its own transaction on __db and gives its
 * statement back to the holder it came from. Each read acquires a RoomSQLiteQuery and binds its
 * keys, then closes the cursor and releases the query before returning. Every method calls
 * assertNotSuspendingTransaction before it opens a transaction or cursor.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.JalriTixTripCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes DATA503_JalriTixTripCache. The three statement holders are built once per
 * instance and shared by every call.
 */
public final class TripCacheDao_Impl extends AbstractInfoDao {
  /**
   * The one database used for every transaction and query here; each holder below is built with
   * this same instance.
   */
  public final RoomDatabase __db;
  /**
   * Used only by insertAll, which passes it the whole list in a single call.
   */
  public final TripCacheInsertAdapter __insertionAdapterOfJalriTixTripCache;
  /**
   * Used only by deleteByKeys; its SQL expects relationId, groupName and tripId in that order.
   */
  public final TripCacheDeleteAdapter __deletionAdapterOfTripCache;
  /**
   * Used only by deleteAll; it has nothing to bind, so an acquired statement can run as is.
   */
  public final TripCacheDeleteAllStatement __preparedStmtOfAllTripCache;

  public TripCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJalriTixTripCache = new TripCacheInsertAdapter(__db);
    // Allocated but not kept.
    new AtomicBoolean(false);
    this.__deletionAdapterOfTripCache = new TripCacheDeleteAdapter(__db);
    this.__preparedStmtOfAllTripCache = new TripCacheDeleteAllStatement(__db);
  }

  /**
   * The whole list goes through one adapter call between beginTransaction and endTransaction. setTransactionSuccessful is reached only if
   * that call returns, while endTransaction in the finally runs even when it throws.
   */
  @Override
  public void insertAll(final List<JalriTixTripCache> bindingId) {
    // Checked before beginTransaction, so if the assertion throws, no transaction is left open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, the transaction ends without being marked successful, so rows already
      // written by this same call are rolled back along with it.
      __insertionAdapterOfJalriTixTripCache.insert(bindingId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameters arrive as groupName, relationId, tripId but are bound as relationId, groupName,
   * tripId to match the placeholders in TripCacheDeleteAdapter. For example, deleteByKeys("g",
   * "r", "t") binds 1="r", 2="g", 3="t". A null key is bound as SQL NULL, and since "= NULL" is
   * never true, such a call deletes no rows.
   */
  @Override
  public void deleteByKeys(final String groupName, final String relationId, final String tripId) {
    __db.assertNotSuspendingTransaction();
    // All arguments are bound before beginTransaction, so no binding step can throw between beginTransaction and the try
    // that guarantees endTransaction.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfTripCache.acquire();
    int _argIndex = 1;
    if (relationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, relationId);
    }
    _argIndex = 2;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    _argIndex = 3;
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped; a call that matches nothing still marks the
      // transaction successful.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // This runs after endTransaction and also when executeUpdateDelete throws, so the statement taken from acquire is
      // handed back on both paths.
      __deletionAdapterOfTripCache.release(_stmt);
    }
  }

  /**
   * There is nothing to bind, so the shared statement goes straight from acquire into the
   * transaction; once it commits, the table has no rows.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAllTripCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAllTripCache.release(_stmt);
    }
  }

  /**
   * Returns every row that matches both keys, ordered by startTime from highest to lowest stored
   * value, or an empty list when none match; it never returns null. The placeholders take
   * relationId first and groupName second, the reverse of the parameter order. A null key binds
   * SQL NULL, which "=" never matches, so the result is then empty.
   */
  @Override
  public List<JalriTixTripCache> getAllByKeys(final String groupName, final String relationId) {
    final String _sql = "SELECT * FROM DATA503_JalriTixTripCache WHERE relationId = ? AND groupName = ? ORDER BY startTime DESC";
    // The 2 must equal the number of ? in _sql; each ? is then bound by index below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    _argIndex = 2;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is looked up by name once, before the loop, and throws if the SELECT * result
      // lacks that column, so a renamed column fails here rather than while rows are read.
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfStartLon = CursorUtil.getColumnIndexOrThrow(_cursor, "startLon");
      final int _cursorIndexOfArrivalLat = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLat");
      final int _cursorIndexOfArrivalLon = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLon");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAverageFuelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCost");
      final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
      final int _cursorIndexOfTrackFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "trackFlg");
      // Sized to the row count; with no matching rows the loop never runs and the empty list is
      // returned.
      final List<JalriTixTripCache> _result = new ArrayList<JalriTixTripCache>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JalriTixTripCache _item;
        final String _tmpGroupName;
        // Nullable columns test isNull first so that a SQL NULL reaches the entity as a Java null.
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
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
        // startLat and startLon are boxed Float, so a stored NULL stays different from 0.0.
        final Float _tmpStartLat;
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _tmpStartLat = null;
        } else {
          _tmpStartLat = _cursor.getFloat(_cursorIndexOfStartLat);
        }
        final Float _tmpStartLon;
        if (_cursor.isNull(_cursorIndexOfStartLon)) {
          _tmpStartLon = null;
        } else {
          _tmpStartLon = _cursor.getFloat(_cursorIndexOfStartLon);
        }
        // arrivalLat, arrivalLon and trackFlg are read with no null branch, matching their
        // primitive constructor parameters.
        final float _tmpArrivalLat;
        _tmpArrivalLat = _cursor.getFloat(_cursorIndexOfArrivalLat);
        final float _tmpArrivalLon;
        _tmpArrivalLon = _cursor.getFloat(_cursorIndexOfArrivalLon);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpArrivalTime;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmpArrivalTime = null;
        } else {
          _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
        }
        // distance and duration are read with getLong, the same width the insert adapter writes
        // with bindLong.
        final Long _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Float _tmpAverageFuelCost;
        if (_cursor.isNull(_cursorIndexOfAverageFuelCost)) {
          _tmpAverageFuelCost = null;
        } else {
          _tmpAverageFuelCost = _cursor.getFloat(_cursorIndexOfAverageFuelCost);
        }
        final Float _tmpAverageSpeed;
        if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
          _tmpAverageSpeed = null;
        } else {
          _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfAverageSpeed);
        }
        final int _tmpTrackFlg;
        _tmpTrackFlg = _cursor.getInt(_cursorIndexOfTrackFlg);
        // Argument order must match the JalriTixTripCache constructor. Swapping same-typed
        // neighbours such as startLat/startLon or distance/duration still compiles but mixes the
        // fields.
        _item = new JalriTixTripCache(_tmpGroupName,_tmpRelationId,_tmpTripId,_tmpStartLat,_tmpStartLon,_tmpArrivalLat,_tmpArrivalLon,_tmpStartTime,_tmpArrivalTime,_tmpDistance,_tmpDuration,_tmpAverageFuelCost,_tmpAverageSpeed,_tmpTrackFlg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before release is called on the statement, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by the same two keys plus tripId. It returns null when nothing matches, which
   * includes any call with a null key, since SQL NULL never equals anything. As in getAllByKeys,
   * index 1 is relationId and index 2 is groupName.
   */
  @Override
  public JalriTixTripCache getByKeys(final String groupName, final String relationId,
      final String tripId) {
    final String _sql = "SELECT * FROM DATA503_JalriTixTripCache WHERE relationId = ? AND groupName = ? AND tripId = ?";
    // Three placeholders, filled as relationId, groupName, tripId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    _argIndex = 2;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    _argIndex = 3;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfStartLon = CursorUtil.getColumnIndexOrThrow(_cursor, "startLon");
      final int _cursorIndexOfArrivalLat = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLat");
      final int _cursorIndexOfArrivalLon = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLon");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAverageFuelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCost");
      final int _cursorIndexOfAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeed");
      final int _cursorIndexOfTrackFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "trackFlg");
      final JalriTixTripCache _result;
      // Only the first row is mapped. If several rows share all three keys, the rest are ignored,
      // and with no ORDER BY the query does not fix which one comes first.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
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
        final Float _tmpStartLat;
        if (_cursor.isNull(_cursorIndexOfStartLat)) {
          _tmpStartLat = null;
        } else {
          _tmpStartLat = _cursor.getFloat(_cursorIndexOfStartLat);
        }
        final Float _tmpStartLon;
        if (_cursor.isNull(_cursorIndexOfStartLon)) {
          _tmpStartLon = null;
        } else {
          _tmpStartLon = _cursor.getFloat(_cursorIndexOfStartLon);
        }
        // Same primitive, null-free reads as in getAllByKeys; the mapping in both methods must
        // stay in step.
        final float _tmpArrivalLat;
        _tmpArrivalLat = _cursor.getFloat(_cursorIndexOfArrivalLat);
        final float _tmpArrivalLon;
        _tmpArrivalLon = _cursor.getFloat(_cursorIndexOfArrivalLon);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpArrivalTime;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmpArrivalTime = null;
        } else {
          _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
        }
        final Long _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final Float _tmpAverageFuelCost;
        if (_cursor.isNull(_cursorIndexOfAverageFuelCost)) {
          _tmpAverageFuelCost = null;
        } else {
          _tmpAverageFuelCost = _cursor.getFloat(_cursorIndexOfAverageFuelCost);
        }
        final Float _tmpAverageSpeed;
        if (_cursor.isNull(_cursorIndexOfAverageSpeed)) {
          _tmpAverageSpeed = null;
        } else {
          _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfAverageSpeed);
        }
        final int _tmpTrackFlg;
        _tmpTrackFlg = _cursor.getInt(_cursorIndexOfTrackFlg);
        // Same 14-argument order as the constructor call in getAllByKeys, so a change to one must
        // be made in both.
        _result = new JalriTixTripCache(_tmpGroupName,_tmpRelationId,_tmpTripId,_tmpStartLat,_tmpStartLon,_tmpArrivalLat,_tmpArrivalLon,_tmpStartTime,_tmpArrivalTime,_tmpDistance,_tmpDuration,_tmpAverageFuelCost,_tmpAverageSpeed,_tmpTrackFlg);
      } else {
        // An absent row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the query is released, as in getAllByKeys, both on return and on an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}

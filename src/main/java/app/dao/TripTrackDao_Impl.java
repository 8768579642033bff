package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.SP673_2;
import app.data.TripTracksCache;
import yLJjs.JJQbJ_2;
import yLJjs.YeCHt_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes DATA504_TripTracksCache. observeAll returns a LiveData over the whole table.
 */
public final class TripTrackDao_Impl extends HealthCheckReportDao {
  public final RoomDatabase __db;

  public final TripTrackInsertAdapter __insertionAdapterOfTripTracksCache;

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
   * The whole list goes through one adapter call. jikn8 is reached only if that call returns,
   * while GQYmJ in the finally runs even when it throws.
   */
  @Override
  public void insertAll(final List<TripTracksCache> bindingId) {
    __db.YeCHt();
    __db.JJQbJ();
    try {
      __insertionAdapterOfTripTracksCache.JGgdZ(bindingId);
      __db.jikn8();
    } finally {
      __db.GQYmJ();
    }
  }

  /**
   * Here the binding order matches both the parameter list and the SQL: serviceName, relationId,
   * tripId.
   */
  @Override
  public void deleteByKeys(final String serviceName, final String relationId,
      final String tripId) {
    __db.YeCHt();
    final ZiS88_2 _stmt = __deletionAdapterOfTripTrackCache.DNRdD();
    int _argIndex = 1;
    if (serviceName == null) {
      _stmt.hBDYE(_argIndex);
    } else {
      _stmt.FuRDY(_argIndex, serviceName);
    }
    _argIndex = 2;
    if (relationId == null) {
      _stmt.hBDYE(_argIndex);
    } else {
      _stmt.FuRDY(_argIndex, relationId);
    }
    _argIndex = 3;
    if (tripId == null) {
      _stmt.hBDYE(_argIndex);
    } else {
      _stmt.FuRDY(_argIndex, tripId);
    }
    __db.JJQbJ();
    try {
      _stmt.US7sg();
      __db.jikn8();
    } finally {
      __db.GQYmJ();
      // This runs after GQYmJ and also when US7sg throws, so the statement is handed back on both
      // paths.
      __deletionAdapterOfTripTrackCache.fpufA(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.YeCHt();
    final ZiS88_2 _stmt = __preparedStmtOfAllTripTracks.DNRdD();
    __db.JJQbJ();
    try {
      _stmt.US7sg();
      __db.jikn8();
    } finally {
      __db.GQYmJ();
      __preparedStmtOfAllTripTracks.fpufA(_stmt);
    }
  }

  /**
   * BETWEEN includes both ends. When tripId holds text it compares as text: "10" lies between "1"
   * and "2", while "9" does not lie between "1" and "10". If startTripId sorts after endTripId,
   * the result is empty.
   */
  @Override
  public List<TripTracksCache> findByKeys(final String serviceName, final String relationId,
      final String startTripId, final String endTripId) {
    final String _sql = "SELECT * FROM DATA504_TripTracksCache WHERE serviceName = ? AND relationId = ? AND tripId BETWEEN ? AND ?";
    final SP673_2 _statement = SP673_2.ZiS88(_sql, 4);
    int _argIndex = 1;
    if (serviceName == null) {
      _statement.hBDYE(_argIndex);
    } else {
      _statement.FuRDY(_argIndex, serviceName);
    }
    _argIndex = 2;
    if (relationId == null) {
      _statement.hBDYE(_argIndex);
    } else {
      _statement.FuRDY(_argIndex, relationId);
    }
    _argIndex = 3;
    if (startTripId == null) {
      _statement.hBDYE(_argIndex);
    } else {
      _statement.FuRDY(_argIndex, startTripId);
    }
    _argIndex = 4;
    if (endTripId == null) {
      _statement.hBDYE(_argIndex);
    } else {
      _statement.FuRDY(_argIndex, endTripId);
    }
    __db.YeCHt();
    final Cursor _cursor = JJQbJ_2.YeCHt(__db, _statement, false);
    try {
      final int _cursorIndexOfServiceName = YeCHt_2.YeCHt(_cursor, "serviceName");
      final int _cursorIndexOfRelationId = YeCHt_2.YeCHt(_cursor, "relationId");
      final int _cursorIndexOfTripId = YeCHt_2.YeCHt(_cursor, "tripId");
      // Sized from the row count. No matching rows gives an empty list, never null.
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
      _statement.JVmFz();
    }
  }

  /**
   * The query and statement are built once and captured by the Callable. call() may run more than
   * once, so it closes only its cursor and leaves the statement for later runs.
   */
  @Override
  public LiveData<List<TripTracksCache>> observeAll() {
    final String _sql = "SELECT * FROM DATA504_TripTracksCache";
    final SP673_2 _statement = SP673_2.ZiS88(_sql, 0);
    return __db.yHYNh.JJQbJ(new String[]{"DATA504_TripTracksCache"}, new Callable<List<TripTracksCache>>() {
      @Override
      public List<TripTracksCache> call() throws Exception {
        final Cursor _cursor = JJQbJ_2.YeCHt(__db, _statement, false);
        try {
          final int _cursorIndexOfServiceName = YeCHt_2.YeCHt(_cursor, "serviceName");
          final int _cursorIndexOfRelationId = YeCHt_2.YeCHt(_cursor, "relationId");
          final int _cursorIndexOfTripId = YeCHt_2.YeCHt(_cursor, "tripId");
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
        }
      }

      // The statement is released only here, when the callable itself is finalized, because every
      // call() still needs it.
      @Override
      public final void finalize() {
        _statement.JVmFz();
      }
    });
  }
}

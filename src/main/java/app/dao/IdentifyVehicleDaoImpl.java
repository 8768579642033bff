/*
 * Reads and writes vehicle identity rows in DATA500_IdentifyVehicle through Room. Inserts run in
 * one transaction through an insertion adapter. Both queries return a single nullable Integer
 * taken from the first column of the first row.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.VehicleIdentity;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentifyVehicleDaoImpl extends DiagnosisScoreDao {
  public final RoomDatabase __db;
  public final IdentifyVehicleInsertionAdapter __insertionAdapterOfVehicleIdentity;

  public IdentifyVehicleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleIdentity = new IdentifyVehicleInsertionAdapter(__db);
    // Created but never kept.
    new AtomicBoolean(false);
  }

  @Override
  public void insert(VehicleIdentity... entities) {
    // beginTransaction comes before the adapter insert and endTransaction sits in finally, so endTransaction runs even when the
    // insert throws; setTransactionSuccessful is reached only on success.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleIdentity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the largest stored id. MAX returns one row holding NULL when the table is empty, so
  // the result is then null.
  @Override
  public Integer count() {
    final String _sql = "SELECT MAX(id) FROM DATA500_IdentifyVehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      // An aggregate query yields one row, so the else branch only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id of the first row the cursor yields for the pair, or null when none match. With
  // no ORDER BY, the query does not fix which row comes first when several match.
  @Override
  public Integer countForGroup(String serviceName, String relationId) {
    final String _sql = "SELECT id FROM DATA500_IdentifyVehicle WHERE serviceName = ? AND relationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceName);
    }
    _argIndex = 2;
    // A null argument binds NULL, which matches no row, so the method returns null.
    if (relationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Builds the insert statement and binds one CyreBexGetOdoResponseCache to it, for use by
 * OdoResponseDao.insertAll. bind walks the nested objects in a fixed order: root fields, then
 * result.code, then apiResponse.odoResponseCache with its cmnTag and carInf. Wherever a parent
 * object is null, every column below it is bound to NULL, so each of the thirteen placeholders is
 * always bound.
 */
package app.cache6;

import app.cache.CyreBexGetOdoResponseCache;
import app.cache.OdoApiResponseCache;
import app.cache.OdoResponseCache;
import app.cache.OdoGaz01aResponseCache;
import app.cache.OdometerCache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Flattens a CyreBexGetOdoResponseCache and its nested objects into the thirteen columns of
 * one row.
 */
public final class OdoResponseDao$InsertAdapter extends EntityInsertionAdapter<CyreBexGetOdoResponseCache> {
  public OdoResponseDao$InsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict fail the statement instead of replacing the row, so the
    // placeholder order here must match the bind indexes 1 to 13 below.
    return "INSERT OR ABORT INTO `FUNC336_CyreBexGetOdoResponseCache` (`groupName`,`relationId`,`errMessage`,`resultCode`,`function`,`usrId`,`gbkmacId`,`reqSvr`,`dtt`,`result`,`odoKm`,`lstDtt`,`neaVa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt,
      CyreBexGetOdoResponseCache value) {
    if (value.groupName == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.groupName);
    }
    if (value.relationId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.relationId);
    }
    if (value.errMessage == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.errMessage);
    }
    final String _tmpCode;
    // A null result and a result whose code is null both store NULL in resultCode, so the two
    // cases cannot be told apart when read back.
    _tmpCode = value.result == null ? null : value.result.code;
    if (_tmpCode == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmpCode);
    }
    final OdoResponseCache _tmpResponse;
    _tmpResponse = value.apiResponse;
    final OdoGaz01aResponseCache _tmpResponse_1;
    // apiResponse itself has no column; only its nested odoResponseCache is stored, through
    // columns 5 to 13.
    _tmpResponse_1 = _tmpResponse == null ? null : _tmpResponse.odoResponseCache;
    if (_tmpResponse_1 != null) {
      final OdoApiResponseCache _tmpCmnTag;
      _tmpCmnTag = _tmpResponse_1.cmnTag;
      if (_tmpCmnTag != null) {
        if (_tmpCmnTag.function == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpCmnTag.function);
        }
        if (_tmpCmnTag.usrId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpCmnTag.usrId);
        }
        if (_tmpCmnTag.gbkmacId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpCmnTag.gbkmacId);
        }
        if (_tmpCmnTag.reqSvr == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpCmnTag.reqSvr);
        }
        if (_tmpCmnTag.dtt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpCmnTag.dtt);
        }
        if (_tmpCmnTag.result == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpCmnTag.result);
        }
      } else {
        // Missing cmnTag leaves columns 5 to 10 NULL, while carInf is still bound independently
        // below.
        stmt.bindNull(5);
        stmt.bindNull(6);
        stmt.bindNull(7);
        stmt.bindNull(8);
        stmt.bindNull(9);
        stmt.bindNull(10);
      }
      final OdometerCache _tmpCarInf;
      _tmpCarInf = _tmpResponse_1.carInf;
      if (_tmpCarInf != null) {
        if (_tmpCarInf.odoKm == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpCarInf.odoKm);
        }
        if (_tmpCarInf.lastDttm == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpCarInf.lastDttm);
        }
        if (_tmpCarInf.nearbyValue == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpCarInf.nearbyValue);
        }
      } else {
        // Missing carInf leaves odoKm, lstDtt and neaVa NULL even when cmnTag was written.
        stmt.bindNull(11);
        stmt.bindNull(12);
        stmt.bindNull(13);
      }
    } else {
      // With no apiResponse or no odoResponseCache, all nine nested columns 5 to 13 become NULL.
      stmt.bindNull(5);
      stmt.bindNull(6);
      stmt.bindNull(7);
      stmt.bindNull(8);
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
    }
  }
}

/*
 * Stores and reads cached odometer responses as flat rows of FUNC336_CyreBexGetOdoResponseCache.
 * insertAll hands entities to OdoResponseDao$InsertAdapter inside a transaction, and
 * deleteByRelation borrows the shared statement from OdoResponseDao$DeleteAdapter and returns it
 * afterwards. findByRelation and observeAll rebuild the nested object from the thirteen columns
 * with the same null rules: a nested object is created only when at least one of its columns is
 * non-null. observeAll wraps that mapping in LiveData that reruns whenever Room reports the table
 * as changed.
 */
package app.cache6;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.CyreBexGetOdoResponseCache;
import app.cache.CyreBexGetOdoResultResponseCache;
import app.cache.OdoApiResponseCache;
import app.cache.OdoResponseCache;
import app.cache.OdoGaz01aResponseCache;
import app.cache.OdometerCache;

import java.util.concurrent.Callable;

/**
 * Room data access for the FUNC336_CyreBexGetOdoResponseCache table. Each row is keyed by
 * relationId and groupName, and the nested response objects are flattened into columns.
 */
public final class OdoResponseDao extends DeleteQueryBase {
  /**
   * Database that owns the transactions, the invalidation tracker and both adapters.
   */
  public final RoomDatabase database;

  /**
   * Created once per DAO and reused for every insertAll call.
   */
  public final OdoResponseDao$InsertAdapter insertAdapter;

  /**
   * Holds one compiled DELETE that deleteByRelation acquires and must release after each use.
   */
  public final OdoResponseDao$DeleteAdapter deleteAdapter;

  public OdoResponseDao(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new OdoResponseDao$InsertAdapter(database);
    this.deleteAdapter = new OdoResponseDao$DeleteAdapter(database);
  }

  /**
   * All entities in the varargs array are inserted in one transaction; if any insert throws,
   * endTransaction runs without setTransactionSuccessful and none of them are kept.
   */
  @Override
  public void insertAll(final CyreBexGetOdoResponseCache... responseCaches) {
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(responseCaches);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteByRelation(String groupName, String relationId) {
    database.assertNotSuspendingTransaction();
    // acquire hands out the adapter's shared statement, which is why release in the finally block
    // has to run even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    if (relationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, relationId);
    }
    if (groupName == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, groupName);
    }
    // The delete runs in its own transaction, committed only when executeUpdateDelete returns
    // normally; zero matching rows is not an error.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  /**
   * Returns the cached response for one relationId and groupName pair, or null when no row
   * matches.
   */
  @Override
  public CyreBexGetOdoResponseCache findByRelation(String groupName, String relationId) {
    final String _sql = "SELECT * FROM FUNC336_CyreBexGetOdoResponseCache WHERE relationId = ? AND groupName = ?";
    // The 2 tells the pooled query how many arguments will be bound; the binds below again put
    // relationId first to match the WHERE clause.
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
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column indexes are looked up by name, so a renamed column throws IllegalArgumentException
      // here instead of reading a wrong value.
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errMessage");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final int _cursorIndexOfUsrId = CursorUtil.getColumnIndexOrThrow(_cursor, "usrId");
      final int _cursorIndexOfGbkmacId = CursorUtil.getColumnIndexOrThrow(_cursor, "gbkmacId");
      final int _cursorIndexOfReqSvr = CursorUtil.getColumnIndexOrThrow(_cursor, "reqSvr");
      final int _cursorIndexOfDtt = CursorUtil.getColumnIndexOrThrow(_cursor, "dtt");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfOdoKm = CursorUtil.getColumnIndexOrThrow(_cursor, "odoKm");
      final int _cursorIndexOfLastDttm = CursorUtil.getColumnIndexOrThrow(_cursor, "lstDtt");
      final int _cursorIndexOfNearbyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "neaVa");
      final CyreBexGetOdoResponseCache _result;
      // Only the first row is read; an empty result leaves the method returning null.
      if (_cursor.moveToFirst()) {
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
        final String _tmpErrMessage;
        if (_cursor.isNull(_cursorIndexOfErrMessage)) {
          _tmpErrMessage = null;
        } else {
          _tmpErrMessage = _cursor.getString(_cursorIndexOfErrMessage);
        }
        final CyreBexGetOdoResultResponseCache _tmpResult;
        // resultCode alone decides result: when it is NULL, result is null instead of an object
        // with a null code.
        if (!(_cursor.isNull(_cursorIndexOfCode)) ) {
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _tmpResult = new CyreBexGetOdoResultResponseCache(_tmpCode);
        }  else  {
          _tmpResult = null;
        }

        final OdoResponseCache _tmpApiResponse;
        // apiResponse is built when any of the nine nested columns is non-null; for example, a row
        // with only odoKm set gives an apiResponse whose cmnTag is null and whose carInf holds
        // odoKm.
        if (!(_cursor.isNull(_cursorIndexOfFunction) && _cursor.isNull(_cursorIndexOfUsrId) && _cursor.isNull(_cursorIndexOfGbkmacId) && _cursor.isNull(_cursorIndexOfReqSvr) && _cursor.isNull(_cursorIndexOfDtt) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfOdoKm) && _cursor.isNull(_cursorIndexOfLastDttm) && _cursor.isNull(_cursorIndexOfNearbyValue)) ) {
          final OdoGaz01aResponseCache _tmpResponse;
          // Same nine-column test as above, so odoResponseCache is non-null exactly when
          // apiResponse is.
          if (!(_cursor.isNull(_cursorIndexOfFunction) && _cursor.isNull(_cursorIndexOfUsrId) && _cursor.isNull(_cursorIndexOfGbkmacId) && _cursor.isNull(_cursorIndexOfReqSvr) && _cursor.isNull(_cursorIndexOfDtt) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfOdoKm) && _cursor.isNull(_cursorIndexOfLastDttm) && _cursor.isNull(_cursorIndexOfNearbyValue)) ) {
            final OdoApiResponseCache _tmpCmnTag;
            // cmnTag depends only on function, usrId, gbkmacId, reqSvr, dtt and result; if all six
            // are NULL it stays null even when carInf is present.
            if (!(_cursor.isNull(_cursorIndexOfFunction) && _cursor.isNull(_cursorIndexOfUsrId) && _cursor.isNull(_cursorIndexOfGbkmacId) && _cursor.isNull(_cursorIndexOfReqSvr) && _cursor.isNull(_cursorIndexOfDtt) && _cursor.isNull(_cursorIndexOfResult)) ) {
              final String _tmpFunction;
              if (_cursor.isNull(_cursorIndexOfFunction)) {
                _tmpFunction = null;
              } else {
                _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
              }
              final String _tmpUsrId;
              if (_cursor.isNull(_cursorIndexOfUsrId)) {
                _tmpUsrId = null;
              } else {
                _tmpUsrId = _cursor.getString(_cursorIndexOfUsrId);
              }
              final String _tmpGbkmacId;
              if (_cursor.isNull(_cursorIndexOfGbkmacId)) {
                _tmpGbkmacId = null;
              } else {
                _tmpGbkmacId = _cursor.getString(_cursorIndexOfGbkmacId);
              }
              final String _tmpReqSvr;
              if (_cursor.isNull(_cursorIndexOfReqSvr)) {
                _tmpReqSvr = null;
              } else {
                _tmpReqSvr = _cursor.getString(_cursorIndexOfReqSvr);
              }
              final String _tmpDtt;
              if (_cursor.isNull(_cursorIndexOfDtt)) {
                _tmpDtt = null;
              } else {
                _tmpDtt = _cursor.getString(_cursorIndexOfDtt);
              }
              final String _tmpResult_1;
              if (_cursor.isNull(_cursorIndexOfResult)) {
                _tmpResult_1 = null;
              } else {
                _tmpResult_1 = _cursor.getString(_cursorIndexOfResult);
              }
              _tmpCmnTag = new OdoApiResponseCache(_tmpFunction,_tmpUsrId,_tmpGbkmacId,_tmpReqSvr,_tmpDtt,_tmpResult_1);
            }  else  {
              _tmpCmnTag = null;
            }

            final OdometerCache _tmpCarInf;
            // carInf is built when at least one of odoKm, lstDtt or neaVa is non-null,
            // independently of cmnTag.
            if (!(_cursor.isNull(_cursorIndexOfOdoKm) && _cursor.isNull(_cursorIndexOfLastDttm) && _cursor.isNull(_cursorIndexOfNearbyValue)) ) {
              final String _tmpOdoKm;
              if (_cursor.isNull(_cursorIndexOfOdoKm)) {
                _tmpOdoKm = null;
              } else {
                _tmpOdoKm = _cursor.getString(_cursorIndexOfOdoKm);
              }
              final String _tmpLastDttm;
              if (_cursor.isNull(_cursorIndexOfLastDttm)) {
                _tmpLastDttm = null;
              } else {
                _tmpLastDttm = _cursor.getString(_cursorIndexOfLastDttm);
              }
              final String _tmpNearbyValue;
              if (_cursor.isNull(_cursorIndexOfNearbyValue)) {
                _tmpNearbyValue = null;
              } else {
                _tmpNearbyValue = _cursor.getString(_cursorIndexOfNearbyValue);
              }
              _tmpCarInf = new OdometerCache(_tmpOdoKm,_tmpLastDttm,_tmpNearbyValue);
            }  else  {
              _tmpCarInf = null;
            }

            _tmpResponse = new OdoGaz01aResponseCache(_tmpCmnTag,_tmpCarInf);
          }  else  {
            _tmpResponse = null;
          }

          _tmpApiResponse = new OdoResponseCache(_tmpResponse);
        }  else  {
          _tmpApiResponse = null;
        }

        // The constructor takes result before errMessage, which differs from the column order read
        // above.
        _result = new CyreBexGetOdoResponseCache(_tmpGroupName, _tmpRelationId, _tmpResult, _tmpErrMessage, _tmpApiResponse);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CyreBexGetOdoResponseCache> observeAll() {
    // The query has no WHERE clause, so the emitted value is whichever row the cursor returns
    // first, not a specific relationId and groupName.
    final String _sql = "SELECT * FROM FUNC336_CyreBexGetOdoResponseCache";
    // The statement is acquired once and reused by each rerun of call, so it is not released after
    // a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"FUNC336_CyreBexGetOdoResponseCache"}, new Callable<CyreBexGetOdoResponseCache>() {
      @Override
      public CyreBexGetOdoResponseCache call() throws Exception {
        // Runs on each invalidation and rebuilds the object with the same rules as findByRelation.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
          final int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errMessage");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
          final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
          final int _cursorIndexOfUsrId = CursorUtil.getColumnIndexOrThrow(_cursor, "usrId");
          final int _cursorIndexOfGbkmacId = CursorUtil.getColumnIndexOrThrow(_cursor, "gbkmacId");
          final int _cursorIndexOfReqSvr = CursorUtil.getColumnIndexOrThrow(_cursor, "reqSvr");
          final int _cursorIndexOfDtt = CursorUtil.getColumnIndexOrThrow(_cursor, "dtt");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfOdoKm = CursorUtil.getColumnIndexOrThrow(_cursor, "odoKm");
          final int _cursorIndexOfLastDttm = CursorUtil.getColumnIndexOrThrow(_cursor, "lstDtt");
          final int _cursorIndexOfNearbyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "neaVa");
          final CyreBexGetOdoResponseCache _result;
          // An empty table makes this rerun emit null.
          if (_cursor.moveToFirst()) {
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
            final String _tmpErrMessage;
            if (_cursor.isNull(_cursorIndexOfErrMessage)) {
              _tmpErrMessage = null;
            } else {
              _tmpErrMessage = _cursor.getString(_cursorIndexOfErrMessage);
            }
            final CyreBexGetOdoResultResponseCache _tmpResult;
            if (!(_cursor.isNull(_cursorIndexOfCode)) ) {
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _tmpResult = new CyreBexGetOdoResultResponseCache(_tmpCode);
            }  else  {
              _tmpResult = null;
            }

            final OdoResponseCache _tmpApiResponse;
            if (!(_cursor.isNull(_cursorIndexOfFunction) && _cursor.isNull(_cursorIndexOfUsrId) && _cursor.isNull(_cursorIndexOfGbkmacId) && _cursor.isNull(_cursorIndexOfReqSvr) && _cursor.isNull(_cursorIndexOfDtt) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfOdoKm) && _cursor.isNull(_cursorIndexOfLastDttm) && _cursor.isNull(_cursorIndexOfNearbyValue)) ) {
              final OdoGaz01aResponseCache _tmpResponse;
              if (!(_cursor.isNull(_cursorIndexOfFunction) && _cursor.isNull(_cursorIndexOfUsrId) && _cursor.isNull(_cursorIndexOfGbkmacId) && _cursor.isNull(_cursorIndexOfReqSvr) && _cursor.isNull(_cursorIndexOfDtt) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfOdoKm) && _cursor.isNull(_cursorIndexOfLastDttm) && _cursor.isNull(_cursorIndexOfNearbyValue)) ) {
                final OdoApiResponseCache _tmpCmnTag;
                if (!(_cursor.isNull(_cursorIndexOfFunction) && _cursor.isNull(_cursorIndexOfUsrId) && _cursor.isNull(_cursorIndexOfGbkmacId) && _cursor.isNull(_cursorIndexOfReqSvr) && _cursor.isNull(_cursorIndexOfDtt) && _cursor.isNull(_cursorIndexOfResult)) ) {
                  final String _tmpFunction;
                  if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                  } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                  }
                  final String _tmpUsrId;
                  if (_cursor.isNull(_cursorIndexOfUsrId)) {
                    _tmpUsrId = null;
                  } else {
                    _tmpUsrId = _cursor.getString(_cursorIndexOfUsrId);
                  }
                  final String _tmpGbkmacId;
                  if (_cursor.isNull(_cursorIndexOfGbkmacId)) {
                    _tmpGbkmacId = null;
                  } else {
                    _tmpGbkmacId = _cursor.getString(_cursorIndexOfGbkmacId);
                  }
                  final String _tmpReqSvr;
                  if (_cursor.isNull(_cursorIndexOfReqSvr)) {
                    _tmpReqSvr = null;
                  } else {
                    _tmpReqSvr = _cursor.getString(_cursorIndexOfReqSvr);
                  }
                  final String _tmpDtt;
                  if (_cursor.isNull(_cursorIndexOfDtt)) {
                    _tmpDtt = null;
                  } else {
                    _tmpDtt = _cursor.getString(_cursorIndexOfDtt);
                  }
                  final String _tmpResult_1;
                  if (_cursor.isNull(_cursorIndexOfResult)) {
                    _tmpResult_1 = null;
                  } else {
                    _tmpResult_1 = _cursor.getString(_cursorIndexOfResult);
                  }
                  _tmpCmnTag = new OdoApiResponseCache(_tmpFunction,_tmpUsrId,_tmpGbkmacId,_tmpReqSvr,_tmpDtt,_tmpResult_1);
                }  else  {
                  _tmpCmnTag = null;
                }

                final OdometerCache _tmpCarInf;
                if (!(_cursor.isNull(_cursorIndexOfOdoKm) && _cursor.isNull(_cursorIndexOfLastDttm) && _cursor.isNull(_cursorIndexOfNearbyValue)) ) {
                  final String _tmpOdoKm;
                  if (_cursor.isNull(_cursorIndexOfOdoKm)) {
                    _tmpOdoKm = null;
                  } else {
                    _tmpOdoKm = _cursor.getString(_cursorIndexOfOdoKm);
                  }
                  final String _tmpLastDttm;
                  if (_cursor.isNull(_cursorIndexOfLastDttm)) {
                    _tmpLastDttm = null;
                  } else {
                    _tmpLastDttm = _cursor.getString(_cursorIndexOfLastDttm);
                  }
                  final String _tmpNearbyValue;
                  if (_cursor.isNull(_cursorIndexOfNearbyValue)) {
                    _tmpNearbyValue = null;
                  } else {
                    _tmpNearbyValue = _cursor.getString(_cursorIndexOfNearbyValue);
                  }
                  _tmpCarInf = new OdometerCache(_tmpOdoKm,_tmpLastDttm,_tmpNearbyValue);
                }  else  {
                  _tmpCarInf = null;
                }

                _tmpResponse = new OdoGaz01aResponseCache(_tmpCmnTag,_tmpCarInf);
              }  else  {
                _tmpResponse = null;
              }

              _tmpApiResponse = new OdoResponseCache(_tmpResponse);
            }  else  {
              _tmpApiResponse = null;
            }

            _result = new CyreBexGetOdoResponseCache(_tmpGroupName, _tmpRelationId, _tmpResult, _tmpErrMessage, _tmpApiResponse);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay open for the next
          // rerun.
          _cursor.close();
        }
      }
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}

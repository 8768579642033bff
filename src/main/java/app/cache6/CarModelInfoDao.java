/*
 * Stores and reads back one car-model cache entry per encryptedVin in the
 * FUNC345_GetCarModelInfoResponseCache table through Room. The insertion adapter flattens the
 * entry's nested result and vehicleInfo objects into one row of eight text columns. findByRelation
 * rebuilds those nested objects from the same columns, looked up by name. Both methods use the
 * RoomDatabase passed to the constructor; insert wraps each write in its own transaction, while
 * findByRelation queries without one.
 */
package app.cache6;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.cache.CarModelInfoCache;
import app.cache.CarModelInfoResultCache;
import app.cache.CarModelInfoVehicleCache;
import app.cache2.StatementBinder;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class CarModelInfoDao extends RelationCacheDao {
    /**
     * Database handed in by the constructor; the adapter, the transactions in insert and the query
     * in findByRelation all run against it.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by each insert call; its column list and bind order
     * define the row layout that findByRelation reads back by name.
     */
    public final EntityInsertionAdapter __insertionAdapterOfCarModelInfoCache;

    public CarModelInfoDao(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfCarModelInfoCache = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE makes a write that conflicts with an existing row's unique key
                // replace that row instead of failing; bind fills the eight placeholders in the
                // listed column order.
                return "INSERT OR REPLACE INTO `FUNC345_GetCarModelInfoResponseCache` (`encryptedVin`,`errMessage`,`resultCode`,`salesModelType`,`bodyColorCode`,`vehicleMakerCode`,`vehicleName`,`dispatchModelType`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                // Each nullable field is bound as NULL instead of being passed to bindString, so a
                // missing value becomes a SQL NULL column.
                CarModelInfoCache value = (CarModelInfoCache) o;
                if (value.encryptedVin == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.encryptedVin);
                }
                if (value.errMessage == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.errMessage);
                }
                CarModelInfoResultCache _tmpResult = value.result;
                // A missing result object and a result whose code is null both write NULL to
                // resultCode, so findByRelation returns a null result in either case.
                if (_tmpResult == null || _tmpResult.code == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpResult.code);
                }
                // The five vehicle fields fill placeholders 4 to 8. A vehicleInfo whose fields are
                // all null leaves all five columns NULL, and findByRelation reads that back as a
                // null vehicleInfo, not an empty one.
                CarModelInfoVehicleCache _tmpVehicleInfo = value.vehicleInfo;
                if (_tmpVehicleInfo != null) {
                    if (_tmpVehicleInfo.salesModelType == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpVehicleInfo.salesModelType);
                    }
                    if (_tmpVehicleInfo.bodyColorCode == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpVehicleInfo.bodyColorCode);
                    }
                    if (_tmpVehicleInfo.vehicleMakerCode == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpVehicleInfo.vehicleMakerCode);
                    }
                    if (_tmpVehicleInfo.vehicleName == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmpVehicleInfo.vehicleName);
                    }
                    if (_tmpVehicleInfo.dispatchModelType == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpVehicleInfo.dispatchModelType);
                    }
                } else {
                    // With no vehicleInfo, placeholders 4 to 7 are passed to
                    // StatementBinder.bindNulls and only placeholder 8 is bound to NULL here.
                    StatementBinder.bindNulls(statement, 4, 5, 6, 7);
                    statement.bindNull(8);
                }
            }
        };
    }

    /**
     * Writes one entry. If the adapter throws, the exception propagates after endTransaction, and
     * this call leaves no row committed.
     */
    @Override
    public void insert(CarModelInfoCache value) {
        this.__db.assertNotSuspendingTransaction();
        // One value per call; setTransactionSuccessful runs only when insert returns without throwing, and endTransaction runs
        // on every path.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCarModelInfoCache.insert(value);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the first row whose encryptedVin matches, or null when no row matches; moveToFirst
     * is checked once, so any later rows are ignored.
     */
    @Override
    public CarModelInfoCache findByRelation(String encryptedVin) {
        // The argument count 1 given to acquire matches the single placeholder bound on the next
        // line.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FUNC345_GetCarModelInfoResponseCache WHERE encryptedVin = ?", 1);
        _statement.bindString(1, encryptedVin);
        this.__db.assertNotSuspendingTransaction();
        CarModelInfoCache _result = null;
        // This lookup runs without the beginTransaction, setTransactionSuccessful and endTransaction sequence used by the other lookups.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Indices are found by name, so the table's column order does not matter;
            // getColumnIndexOrThrow throws when a column is absent, before any row is read.
            int _cursorIndexOfEncryptedVin = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedVin");
            int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errMessage");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
            int _cursorIndexOfSalesModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesModelType");
            int _cursorIndexOfBodyColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyColorCode");
            int _cursorIndexOfVehicleMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleMakerCode");
            int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
            int _cursorIndexOfDispatchModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatchModelType");
            // When the query returns no row, _result stays null and is returned as is.
            if (_cursor.moveToFirst()) {
                CarModelInfoResultCache _tmpResult;
                CarModelInfoVehicleCache _tmpVehicleInfo = null;
                String _tmpEncryptedVin = _cursor.isNull(_cursorIndexOfEncryptedVin) ? null : _cursor.getString(_cursorIndexOfEncryptedVin);
                String _tmpErrMessage = _cursor.isNull(_cursorIndexOfErrMessage) ? null : _cursor.getString(_cursorIndexOfErrMessage);
                // resultCode alone decides whether a result object exists: a NULL column gives a
                // null result, and any stored string gives a result wrapping that string.
                if (!_cursor.isNull(_cursorIndexOfCode))
                {
                    String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
                    _tmpResult = new CarModelInfoResultCache(_tmpCode);
                }else{
                    _tmpResult = null;
                }
                // Vehicle info is only built when at least one of its columns holds a value
                if (!_cursor.isNull(_cursorIndexOfSalesModelType) || !_cursor.isNull(_cursorIndexOfBodyColorCode)
                        || !_cursor.isNull(_cursorIndexOfVehicleMakerCode) || !_cursor.isNull(_cursorIndexOfVehicleName)
                        || !_cursor.isNull(_cursorIndexOfDispatchModelType))
                {
                    String salesModelType=_cursor.isNull(_cursorIndexOfSalesModelType)?null:_cursor.getString(_cursorIndexOfSalesModelType);
                    String bodyColorCode=_cursor.isNull(_cursorIndexOfBodyColorCode)?null:_cursor.getString(_cursorIndexOfBodyColorCode);
                    String vehicleMakerCode=_cursor.isNull(_cursorIndexOfVehicleMakerCode)?null:_cursor.getString(_cursorIndexOfVehicleMakerCode);
                    String vehicleName=_cursor.isNull(_cursorIndexOfVehicleName)?null:_cursor.getString(_cursorIndexOfVehicleName);
                    String dispatchModelType=_cursor.isNull(_cursorIndexOfDispatchModelType)?null:_cursor.getString(_cursorIndexOfDispatchModelType);
                    _tmpVehicleInfo=new CarModelInfoVehicleCache(salesModelType, bodyColorCode, vehicleMakerCode, vehicleName, dispatchModelType);
                }
                // The constructor takes result before errMessage, which differs from the table's
                // column order.
                _result=new CarModelInfoCache(_tmpEncryptedVin, _tmpResult, _tmpErrMessage, _tmpVehicleInfo);
            }
            // Returning from inside the try still runs the finally, so the cursor is closed and
            // _statement.release called on every path.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

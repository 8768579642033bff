/*
 * Reads and writes solar generation rows in DATA580_Econnect18GetVehicleDataResSolarInfo through
 * Room. findImage looks up one row by service name and relation id and maps its seven string
 * columns into an Econnect18SolarInfo, returning null when no row matches. insertAll writes rows
 * through the insert-or-replace adapter built in the constructor from the same database.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.Econnect18SolarInfo;

public final class SolarInfoDao extends ImageQueryDao {
    public final RoomDatabase database;
    public final SolarInfoInsertion insertionAdapter;

    public SolarInfoDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new SolarInfoInsertion(__db);
        BooleanFlags.initFlags(false, false);
    }

    @Override
    public Econnect18SolarInfo findImage(String serviceName, String relationId) {
        // A null argument is bound as NULL, and since SQL's = never matches NULL, a null service
        // name or relation id finds no row and the method returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA580_Econnect18GetVehicleDataResSolarInfo WHERE serviceName = ? AND relationId = ?", 2);
        if (serviceName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serviceName);
        }
        if (relationId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        Econnect18SolarInfo _result = null;
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Columns are found by name, so a table lacking any of these seven columns throws here
            // rather than misreading.
            int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfTotalPowerGenerationValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPowerGenerationValue");
            int _cursorIndexOfTotalPowerGenerationValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPowerGenerationValueUnit");
            int _cursorIndexOfTotalEVDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEVDistance");
            int _cursorIndexOfTotalEVDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEVDistanceUnit");
            int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            // Only the first matching row is mapped; the query has no ORDER BY, so if several rows
            // share the pair, which one comes first is not fixed.
            if (_cursor.moveToFirst()) {
                // _tmpDateTime starts as null and is set only for a non-NULL column, the same
                // outcome as the ternaries used for the other fields.
                String _tmpDateTime = null;
                String _tmpServiceName = _cursor.isNull(_cursorIndexOfServiceName) ? null : _cursor.getString(_cursorIndexOfServiceName);
                String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                String _tmpTotalPowerGenerationValue = _cursor.isNull(_cursorIndexOfTotalPowerGenerationValue) ? null : _cursor.getString(_cursorIndexOfTotalPowerGenerationValue);
                String _tmpTotalPowerGenerationValueUnit = _cursor.isNull(_cursorIndexOfTotalPowerGenerationValueUnit) ? null : _cursor.getString(_cursorIndexOfTotalPowerGenerationValueUnit);
                String _tmpTotalEVDistance = _cursor.isNull(_cursorIndexOfTotalEVDistance) ? null : _cursor.getString(_cursorIndexOfTotalEVDistance);
                String _tmpTotalEVDistanceUnit = _cursor.isNull(_cursorIndexOfTotalEVDistanceUnit) ? null : _cursor.getString(_cursorIndexOfTotalEVDistanceUnit);
                if (!_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                }
                _result = new Econnect18SolarInfo(_tmpServiceName, _tmpRelationId, _tmpTotalPowerGenerationValue, _tmpTotalPowerGenerationValueUnit, _tmpTotalEVDistance, _tmpTotalEVDistanceUnit, _tmpDateTime);
            }
            // Returning inside try still runs finally, so the cursor is closed and the query
            // released before the caller gets the result.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All rows are written before one setTransactionSuccessful call, which is reached only if every insert succeeds;
     * endTransaction always runs, so a failure part-way skips setTransactionSuccessful.
     */
    @Override
    public void insertAll(Econnect18SolarInfo... solar) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(solar);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

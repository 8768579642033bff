/*
 * Stores and reads vehicle charge-info entities through Room. insert hands a whole batch to
 * ChargeInfoInsertAdapter inside one transaction, and findChargeInfo looks up a single entity by
 * service name and relation id. Both methods, and the adapter, share the __db handle. Before
 * touching the database, each method calls assertNotSuspendingTransaction, Room's check that a
 * blocking call is not made from inside a coroutine-driven transaction.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;

public final class ChargeInfoDao extends AbstractChargeInfoDao {
    public final RoomDatabase __db;
    /**
     * Built once per DAO and reused by every insert call; it owns the INSERT OR REPLACE statement
     * and its column binding.
     */
    public final ChargeInfoInsertAdapter __insertionAdapterOfChargeInfo;

    public ChargeInfoDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfChargeInfo = new ChargeInfoInsertAdapter(database);
        BooleanFlags.initFlags(false, false);
    }

    @Override
    public void insert(DATA580_Econnect18GetVehicleDataResChargeInfo2... array) {
        this.__db.assertNotSuspendingTransaction();
        // All entities in the array are written as one unit: endTransaction in the finally rolls
        // everything back unless setTransactionSuccessful was reached. An empty array commits with
        // no rows written.
        this.__db.beginTransaction();
        try {
            // Each element is bound and executed in turn with INSERT OR REPLACE, so an entity
            // clashing with an existing row on a unique key overwrites that row instead of
            // failing.
            this.__insertionAdapterOfChargeInfo.insert(array);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public DATA580_Econnect18GetVehicleDataResChargeInfo2 findChargeInfo(String serviceName, String relationId) {
        DATA580_Econnect18GetVehicleDataResChargeInfo2 chargeinfo;
        // The query object comes from Room's pool with room for two arguments; release in the
        // finally returns it to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA580_Econnect18GetVehicleDataResChargeInfo2 WHERE serviceName = ? AND relationId = ?", 2);
        // A null key is bound as SQL NULL, and "= NULL" matches no row, so a null serviceName or
        // relationId makes the method return null.
        if (serviceName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serviceName);
        }
        if (relationId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, relationId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // Every column index is resolved by name before reading; a column missing from the
            // table makes getColumnIndexOrThrow throw instead of reading the wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
            int columnIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(query, "relationId");
            int columnIndexOfPlugStatus = CursorUtil.getColumnIndexOrThrow(query, "plugStatus");
            int columnIndexOfPlugInInformationDisplayData08 = CursorUtil.getColumnIndexOrThrow(query, "plugInInformationDisplayData08");
            int columnIndexOfChargeSettingError = CursorUtil.getColumnIndexOrThrow(query, "chargeSettingError");
            int columnIndexOfChargeSettingStatus = CursorUtil.getColumnIndexOrThrow(query, "chargeSettingStatus");
            int columnIndexOfChargeSettingType = CursorUtil.getColumnIndexOrThrow(query, "chargeSettingType");
            int columnIndexOfChargeWeekdaySelect = CursorUtil.getColumnIndexOrThrow(query, "chargeWeekdaySelect");
            int columnIndexOfChargeStartTime = CursorUtil.getColumnIndexOrThrow(query, "chargeStartTime");
            int columnIndexOfChargeFinishTime = CursorUtil.getColumnIndexOrThrow(query, "chargeFinishTime");
            int columnIndexOfConnectorLockState = CursorUtil.getColumnIndexOrThrow(query, "connectorLockState");
            int columnIndexOfGasolinePowerSupplyRemainingTime = CursorUtil.getColumnIndexOrThrow(query, "gasolinePowerSupplyRemainingTime");
            int columnIndexOfBatteryPowerSupplyRemainingTime = CursorUtil.getColumnIndexOrThrow(query, "batteryPowerSupplyRemainingTime");
            int columnIndexOfFuelGageIndicationSignal = CursorUtil.getColumnIndexOrThrow(query, "fuelGageIndicationSignal");
            int columnIndexOfFuelGageStateSignal = CursorUtil.getColumnIndexOrThrow(query, "fuelGageStateSignal");
            int columnIndexOfPlugInEVDistanceSubtractionRate = CursorUtil.getColumnIndexOrThrow(query, "plugInEVDistanceSubtractionRate");
            int columnIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(query, "dateTime");
            // Only the first matching row is read; any further matches are ignored, and an empty
            // result gives null.
            if (query.moveToFirst()) {
                // Arguments follow the entity constructor's order of seventeen strings; a NULL
                // column becomes a null field, not an empty string.
                chargeinfo = new DATA580_Econnect18GetVehicleDataResChargeInfo2(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOfRelationId) ? null : query.getString(columnIndexOfRelationId), query.isNull(columnIndexOfPlugStatus) ? null : query.getString(columnIndexOfPlugStatus), query.isNull(columnIndexOfPlugInInformationDisplayData08) ? null : query.getString(columnIndexOfPlugInInformationDisplayData08), query.isNull(columnIndexOfChargeSettingError) ? null : query.getString(columnIndexOfChargeSettingError), query.isNull(columnIndexOfChargeSettingStatus) ? null : query.getString(columnIndexOfChargeSettingStatus), query.isNull(columnIndexOfChargeSettingType) ? null : query.getString(columnIndexOfChargeSettingType), query.isNull(columnIndexOfChargeWeekdaySelect) ? null : query.getString(columnIndexOfChargeWeekdaySelect), query.isNull(columnIndexOfChargeStartTime) ? null : query.getString(columnIndexOfChargeStartTime), query.isNull(columnIndexOfChargeFinishTime) ? null : query.getString(columnIndexOfChargeFinishTime), query.isNull(columnIndexOfConnectorLockState) ? null : query.getString(columnIndexOfConnectorLockState), query.isNull(columnIndexOfGasolinePowerSupplyRemainingTime) ? null : query.getString(columnIndexOfGasolinePowerSupplyRemainingTime), query.isNull(columnIndexOfBatteryPowerSupplyRemainingTime) ? null : query.getString(columnIndexOfBatteryPowerSupplyRemainingTime), query.isNull(columnIndexOfFuelGageIndicationSignal) ? null : query.getString(columnIndexOfFuelGageIndicationSignal), query.isNull(columnIndexOfFuelGageStateSignal) ? null : query.getString(columnIndexOfFuelGageStateSignal), query.isNull(columnIndexOfPlugInEVDistanceSubtractionRate) ? null : query.getString(columnIndexOfPlugInEVDistanceSubtractionRate), query.isNull(columnIndexOfDateTime) ? null : query.getString(columnIndexOfDateTime));
            } else {
                chargeinfo = null;
            }
            return chargeinfo;
        } finally {
            // The cursor is closed and the query released whether reading succeeds or throws.
            query.close();
            acquire.release();
        }
    }
}

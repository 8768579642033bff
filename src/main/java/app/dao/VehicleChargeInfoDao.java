/*
 * Stores and looks up vehicle charge-state records keyed by service name and relation id. insert
 * hands a whole array to the insertion adapter inside one transaction, so every entity in a call
 * is committed together or none is. getByKey binds both keys into a SELECT and maps the first
 * row's 30 text columns into a VehicleChargeInfo, or returns null. Both methods use the database
 * and adapter that the constructor creates once and keeps in final fields.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.VehicleChargeInfo;
import app.cache2.BooleanFlags;

/**
 * Reads and writes rows of DATA580_Econnect18GetVehicleDataResChargeInfo. Inserts go through
 * VehicleChargeInfoInsertAdapter, whose INSERT OR REPLACE overwrites a row that conflicts on a unique
 * constraint.
 */
public final class VehicleChargeInfoDao extends KeyedRecordDao {
    /**
     * The database that every query and transaction in this DAO runs against. It is also the
     * database passed to the adapter.
     */
    public final RoomDatabase __db;
    /**
     * Built over __db in the constructor. The SQL returned by its createQuery is used for every
     * row this DAO inserts.
     */
    public final VehicleChargeInfoInsertAdapter __insertionAdapterOfDATA580Econnect18GetVehicleDataResChargeInfo;

    /**
     * Both fields are assigned before BooleanFlags.initFlags runs. That call is made on every
     * construction with the arguments (false, false).
     */
    public VehicleChargeInfoDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDATA580Econnect18GetVehicleDataResChargeInfo = new VehicleChargeInfoInsertAdapter(roomDatabase);
        BooleanFlags.initFlags(false, false);
    }

    /**
     * Varargs: insert(a, b, c) writes all three in one transaction. If binding or executing c
     * throws, a and b are rolled back too. An empty array commits a transaction that changes
     * nothing.
     */
    @Override // app.dao.KeyedRecordDao
    public final void insert(final VehicleChargeInfo... vehicleChargeInfoArr) {
        // Room's check that throws when the caller is inside a coroutine-based transaction. It
        // runs before beginTransaction, so no transaction is left open when it fails.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // endTransaction sits in finally so it runs even when the adapter throws. setTransactionSuccessful is reached only
        // after insert returns normally, so it is skipped on failure.
        try {
            this.__insertionAdapterOfDATA580Econnect18GetVehicleDataResChargeInfo.insert(vehicleChargeInfoArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Position 1 is serviceName and position 2 is relationId, matching the WHERE clause order. For
     * example, getByKey("svc", "r1") binds ?1 = "svc" and ?2 = "r1". A null key matches no row,
     * because "= NULL" is never true in SQL, so the method then returns null.
     */
    @Override // app.dao.KeyedRecordDao
    public final VehicleChargeInfo getByKey(String serviceName, String relationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA580_Econnect18GetVehicleDataResChargeInfo WHERE serviceName = ? AND relationId = ?", 2);
        // A null key goes through bindNull instead of bindString, so null is never passed as a string
        // value.
        if (serviceName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serviceName);
        }
        if (relationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, relationId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // All 30 indexes are resolved by name before the cursor moves, so a schema that lacks
            // any column throws here. Because this is inside try, the cursor is still closed on
            // that failure.
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int longLifeModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longLifeMode");
            int socForDisplayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socForDisplay");
            int socForDisplayUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socForDisplayUnit");
            int plugInChargeRemainingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugInChargeRemainingTime");
            int plugInChargeRemainingTimeUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugInChargeRemainingTimeUnit");
            int hvControlModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hvControlMode");
            int plugInEVRangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugInEVRange");
            int plugInEVRangeUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugInEVRangeUnit");
            int plugInInformationDisplayDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugInInformationDisplayData");
            int acPowerSupplyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acPowerSupplyStatus");
            int plugConnectionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugConnectionStatus");
            int timerSettingStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timerSettingStatus");
            int timeToStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeToStart");
            int timeToStartUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeToStartUnit");
            int anticipatedTimeToCompleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anticipatedTimeToComplete");
            int anticipatedTimeToCompleteUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anticipatedTimeToCompleteUnit");
            int igSwSignalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "igSwSignal");
            int accsWSignalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accsWSignal");
            int driversDoorLockPositionSWIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driversDoorLockPositionSW");
            int passengersDoorLockPositionSWIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passengersDoorLockPositionSW");
            int rearRightSideDoorLockPositionSWIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rearRightSideDoorLockPositionSW");
            int rearLeftSideDoorLockPositionSWIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rearLeftSideDoorLockPositionSW");
            int backDoorLockPositionSWIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backDoorLockPositionSW");
            int driversWindowPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driversWindowPosition");
            int passengersWindowPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passengersWindowPosition");
            int rearRightSideWindowPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rearRightSideWindowPosition");
            int rearLeftSideWindowPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rearLeftSideWindowPosition");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            // Stays null when the query returns no row. That null is the result callers get for an
            // unknown key.
            VehicleChargeInfo vehicleChargeInfo = null;
            // Only the first row is mapped. If more than one row shares both keys, the others are
            // not returned.
            if (cursor.moveToFirst()) {
                // Each column goes through isNull before getString, so a stored NULL becomes a
                // Java null. The 30 arguments are passed positionally in the order of the index
                // lookups above, which must match VehicleChargeInfo's constructor. A new column
                // needs both an index lookup and an argument in the matching slot.
                vehicleChargeInfo = new VehicleChargeInfo(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(longLifeModeIndex) ? null : cursor.getString(longLifeModeIndex), cursor.isNull(socForDisplayIndex) ? null : cursor.getString(socForDisplayIndex), cursor.isNull(socForDisplayUnitIndex) ? null : cursor.getString(socForDisplayUnitIndex), cursor.isNull(plugInChargeRemainingTimeIndex) ? null : cursor.getString(plugInChargeRemainingTimeIndex), cursor.isNull(plugInChargeRemainingTimeUnitIndex) ? null : cursor.getString(plugInChargeRemainingTimeUnitIndex), cursor.isNull(hvControlModeIndex) ? null : cursor.getString(hvControlModeIndex), cursor.isNull(plugInEVRangeIndex) ? null : cursor.getString(plugInEVRangeIndex), cursor.isNull(plugInEVRangeUnitIndex) ? null : cursor.getString(plugInEVRangeUnitIndex), cursor.isNull(plugInInformationDisplayDataIndex) ? null : cursor.getString(plugInInformationDisplayDataIndex), cursor.isNull(acPowerSupplyStatusIndex) ? null : cursor.getString(acPowerSupplyStatusIndex), cursor.isNull(plugConnectionStatusIndex) ? null : cursor.getString(plugConnectionStatusIndex), cursor.isNull(timerSettingStatusIndex) ? null : cursor.getString(timerSettingStatusIndex), cursor.isNull(timeToStartIndex) ? null : cursor.getString(timeToStartIndex), cursor.isNull(timeToStartUnitIndex) ? null : cursor.getString(timeToStartUnitIndex), cursor.isNull(anticipatedTimeToCompleteIndex) ? null : cursor.getString(anticipatedTimeToCompleteIndex), cursor.isNull(anticipatedTimeToCompleteUnitIndex) ? null : cursor.getString(anticipatedTimeToCompleteUnitIndex), cursor.isNull(igSwSignalIndex) ? null : cursor.getString(igSwSignalIndex), cursor.isNull(accsWSignalIndex) ? null : cursor.getString(accsWSignalIndex), cursor.isNull(driversDoorLockPositionSWIndex) ? null : cursor.getString(driversDoorLockPositionSWIndex), cursor.isNull(passengersDoorLockPositionSWIndex) ? null : cursor.getString(passengersDoorLockPositionSWIndex), cursor.isNull(rearRightSideDoorLockPositionSWIndex) ? null : cursor.getString(rearRightSideDoorLockPositionSWIndex), cursor.isNull(rearLeftSideDoorLockPositionSWIndex) ? null : cursor.getString(rearLeftSideDoorLockPositionSWIndex), cursor.isNull(backDoorLockPositionSWIndex) ? null : cursor.getString(backDoorLockPositionSWIndex), cursor.isNull(driversWindowPositionIndex) ? null : cursor.getString(driversWindowPositionIndex), cursor.isNull(passengersWindowPositionIndex) ? null : cursor.getString(passengersWindowPositionIndex), cursor.isNull(rearRightSideWindowPositionIndex) ? null : cursor.getString(rearRightSideWindowPositionIndex), cursor.isNull(rearLeftSideWindowPositionIndex) ? null : cursor.getString(rearLeftSideWindowPositionIndex), cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex));
            }
            return vehicleChargeInfo;
        } finally {
            // Runs on both normal return and exception, so the cursor is always closed and release
            // is always called on the query.
            cursor.close();
            query.release();
        }
    }
}

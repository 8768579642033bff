package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import UPnQd.SP673_2;
import app.data.VehicleChargeInfo;
import app.cache2.BooleanFlags;
import yLJjs.JJQbJ_2;
import yLJjs.YeCHt_2;

/**
 * Reads and writes rows of DATA580_Econnect18GetVehicleDataResChargeInfo. Inserts go through
 * ChargeInfoInsertAdapter, whose INSERT OR REPLACE overwrites a row that conflicts on a unique
 * constraint.
 */
public final class ChargeInfoDao3 extends KeyedRecordDao {
    public final RoomDatabase __db;
    public final ChargeInfoInsertAdapter __insertionAdapterOfDATA580Econnect18GetVehicleDataResChargeInfo;

    public ChargeInfoDao3(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter is built once per DAO and shared by every insert call on this instance.
        this.__insertionAdapterOfDATA580Econnect18GetVehicleDataResChargeInfo = new ChargeInfoInsertAdapter(roomDatabase);
        BooleanFlags.initFlags(false, false);
    }

    @Override // app.dao.KeyedRecordDao
    public final void insert(final VehicleChargeInfo... vehicleChargeInfoArr) {
        this.__db.YeCHt();
        this.__db.JJQbJ();
        // GQYmJ sits in finally so it runs even when the adapter throws. jikn8 is reached only
        // after JVmFz returns normally, so it is skipped on failure.
        try {
            this.__insertionAdapterOfDATA580Econnect18GetVehicleDataResChargeInfo.JVmFz(vehicleChargeInfoArr);
            this.__db.jikn8();
        } finally {
            this.__db.GQYmJ();
        }
    }

    @Override // app.dao.KeyedRecordDao
    public final VehicleChargeInfo getByKey(String serviceName, String relationId) {
        // The 2 matches the two ? placeholders, which are bound below at 1-based positions 1 and
        // 2.
        SP673_2 query = SP673_2.ZiS88("SELECT * FROM DATA580_Econnect18GetVehicleDataResChargeInfo WHERE serviceName = ? AND relationId = ?", 2);
        // A null key goes through hBDYE instead of FuRDY, so null is never passed as a string
        // value.
        if (serviceName == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, serviceName);
        }
        if (relationId == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, relationId);
        }
        this.__db.YeCHt();
        Cursor cursor = JJQbJ_2.YeCHt(this.__db, query, false);
        try {
            // Indexes are looked up by column name, so they do not depend on the column order that
            // SELECT * returns.
            int serviceNameIndex = YeCHt_2.YeCHt(cursor, "serviceName");
            int relationIdIndex = YeCHt_2.YeCHt(cursor, "relationId");
            int longLifeModeIndex = YeCHt_2.YeCHt(cursor, "longLifeMode");
            int socForDisplayIndex = YeCHt_2.YeCHt(cursor, "socForDisplay");
            int socForDisplayUnitIndex = YeCHt_2.YeCHt(cursor, "socForDisplayUnit");
            int plugInChargeRemainingTimeIndex = YeCHt_2.YeCHt(cursor, "plugInChargeRemainingTime");
            int plugInChargeRemainingTimeUnitIndex = YeCHt_2.YeCHt(cursor, "plugInChargeRemainingTimeUnit");
            int hvControlModeIndex = YeCHt_2.YeCHt(cursor, "hvControlMode");
            int plugInEVRangeIndex = YeCHt_2.YeCHt(cursor, "plugInEVRange");
            int plugInEVRangeUnitIndex = YeCHt_2.YeCHt(cursor, "plugInEVRangeUnit");
            int plugInInformationDisplayDataIndex = YeCHt_2.YeCHt(cursor, "plugInInformationDisplayData");
            int acPowerSupplyStatusIndex = YeCHt_2.YeCHt(cursor, "acPowerSupplyStatus");
            int plugConnectionStatusIndex = YeCHt_2.YeCHt(cursor, "plugConnectionStatus");
            int timerSettingStatusIndex = YeCHt_2.YeCHt(cursor, "timerSettingStatus");
            int timeToStartIndex = YeCHt_2.YeCHt(cursor, "timeToStart");
            int timeToStartUnitIndex = YeCHt_2.YeCHt(cursor, "timeToStartUnit");
            int anticipatedTimeToCompleteIndex = YeCHt_2.YeCHt(cursor, "anticipatedTimeToComplete");
            int anticipatedTimeToCompleteUnitIndex = YeCHt_2.YeCHt(cursor, "anticipatedTimeToCompleteUnit");
            int igSwSignalIndex = YeCHt_2.YeCHt(cursor, "igSwSignal");
            int accsWSignalIndex = YeCHt_2.YeCHt(cursor, "accsWSignal");
            int driversDoorLockPositionSWIndex = YeCHt_2.YeCHt(cursor, "driversDoorLockPositionSW");
            int passengersDoorLockPositionSWIndex = YeCHt_2.YeCHt(cursor, "passengersDoorLockPositionSW");
            int rearRightSideDoorLockPositionSWIndex = YeCHt_2.YeCHt(cursor, "rearRightSideDoorLockPositionSW");
            int rearLeftSideDoorLockPositionSWIndex = YeCHt_2.YeCHt(cursor, "rearLeftSideDoorLockPositionSW");
            int backDoorLockPositionSWIndex = YeCHt_2.YeCHt(cursor, "backDoorLockPositionSW");
            int driversWindowPositionIndex = YeCHt_2.YeCHt(cursor, "driversWindowPosition");
            int passengersWindowPositionIndex = YeCHt_2.YeCHt(cursor, "passengersWindowPosition");
            int rearRightSideWindowPositionIndex = YeCHt_2.YeCHt(cursor, "rearRightSideWindowPosition");
            int rearLeftSideWindowPositionIndex = YeCHt_2.YeCHt(cursor, "rearLeftSideWindowPosition");
            int dateTimeIndex = YeCHt_2.YeCHt(cursor, "dateTime");
            // Stays null when the cursor has no rows.
            VehicleChargeInfo vehicleChargeInfo = null;
            if (cursor.moveToFirst()) {
                // Arguments are positional, so their order must match the VehicleChargeInfo
                // constructor parameters. Each SQL NULL is carried over as null rather than read
                // with getString.
                vehicleChargeInfo = new VehicleChargeInfo(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(longLifeModeIndex) ? null : cursor.getString(longLifeModeIndex), cursor.isNull(socForDisplayIndex) ? null : cursor.getString(socForDisplayIndex), cursor.isNull(socForDisplayUnitIndex) ? null : cursor.getString(socForDisplayUnitIndex), cursor.isNull(plugInChargeRemainingTimeIndex) ? null : cursor.getString(plugInChargeRemainingTimeIndex), cursor.isNull(plugInChargeRemainingTimeUnitIndex) ? null : cursor.getString(plugInChargeRemainingTimeUnitIndex), cursor.isNull(hvControlModeIndex) ? null : cursor.getString(hvControlModeIndex), cursor.isNull(plugInEVRangeIndex) ? null : cursor.getString(plugInEVRangeIndex), cursor.isNull(plugInEVRangeUnitIndex) ? null : cursor.getString(plugInEVRangeUnitIndex), cursor.isNull(plugInInformationDisplayDataIndex) ? null : cursor.getString(plugInInformationDisplayDataIndex), cursor.isNull(acPowerSupplyStatusIndex) ? null : cursor.getString(acPowerSupplyStatusIndex), cursor.isNull(plugConnectionStatusIndex) ? null : cursor.getString(plugConnectionStatusIndex), cursor.isNull(timerSettingStatusIndex) ? null : cursor.getString(timerSettingStatusIndex), cursor.isNull(timeToStartIndex) ? null : cursor.getString(timeToStartIndex), cursor.isNull(timeToStartUnitIndex) ? null : cursor.getString(timeToStartUnitIndex), cursor.isNull(anticipatedTimeToCompleteIndex) ? null : cursor.getString(anticipatedTimeToCompleteIndex), cursor.isNull(anticipatedTimeToCompleteUnitIndex) ? null : cursor.getString(anticipatedTimeToCompleteUnitIndex), cursor.isNull(igSwSignalIndex) ? null : cursor.getString(igSwSignalIndex), cursor.isNull(accsWSignalIndex) ? null : cursor.getString(accsWSignalIndex), cursor.isNull(driversDoorLockPositionSWIndex) ? null : cursor.getString(driversDoorLockPositionSWIndex), cursor.isNull(passengersDoorLockPositionSWIndex) ? null : cursor.getString(passengersDoorLockPositionSWIndex), cursor.isNull(rearRightSideDoorLockPositionSWIndex) ? null : cursor.getString(rearRightSideDoorLockPositionSWIndex), cursor.isNull(rearLeftSideDoorLockPositionSWIndex) ? null : cursor.getString(rearLeftSideDoorLockPositionSWIndex), cursor.isNull(backDoorLockPositionSWIndex) ? null : cursor.getString(backDoorLockPositionSWIndex), cursor.isNull(driversWindowPositionIndex) ? null : cursor.getString(driversWindowPositionIndex), cursor.isNull(passengersWindowPositionIndex) ? null : cursor.getString(passengersWindowPositionIndex), cursor.isNull(rearRightSideWindowPositionIndex) ? null : cursor.getString(rearRightSideWindowPositionIndex), cursor.isNull(rearLeftSideWindowPositionIndex) ? null : cursor.getString(rearLeftSideWindowPositionIndex), cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex));
            }
            return vehicleChargeInfo;
        } finally {
            // Runs on both normal return and exception, so the cursor is always closed and JVmFz
            // is always called on the query.
            cursor.close();
            query.JVmFz();
        }
    }
}

/*
 * Gives Room's EntityInsertionAdapter the INSERT text for the charge-info table and the code that
 * binds one VehicleChargeInfo to it. The base class compiles the SQL from createQuery, then calls
 * bind for each entity before executing the statement. Bind positions follow the column list in
 * createQuery one for one, and every field is bound as either text or NULL.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.VehicleChargeInfo;

/**
 * Binds one VehicleChargeInfo to the 30 placeholders of the statement returned by createQuery.
 */
public final class VehicleChargeInfoInsertAdapter extends EntityInsertionAdapter {
    /**
     * The base class uses this database to compile the statement whose text createQuery returns.
     */
    public VehicleChargeInfoInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * The cast means any object other than a VehicleChargeInfo throws ClassCastException before
     * anything is bound. Every position from 1 to 30 is bound on each call, either to a value or
     * to NULL. As a result, nothing bound for an earlier entity can remain when the same statement
     * is reused for the next one.
     */
    @Override
    public final void bind(SupportSQLiteStatement SqliteStatement, Object o) {
        VehicleChargeInfo vehicleChargeInfo = (VehicleChargeInfo) o;
        if (vehicleChargeInfo.serviceName == null) {
            // A null field takes bindNull rather than bindString. The same pattern repeats for all 30
            // positions.
            SqliteStatement.bindNull(1);
        } else {
            // Positions 1 and 2 carry serviceName and relationId, the same pair that
            // VehicleChargeInfoDao.getByKey filters on.
            SqliteStatement.bindString(1, vehicleChargeInfo.serviceName);
        }
        if (vehicleChargeInfo.relationId == null) {
            SqliteStatement.bindNull(2);
        } else {
            SqliteStatement.bindString(2, vehicleChargeInfo.relationId);
        }
        if (vehicleChargeInfo.longLifeMode == null) {
            SqliteStatement.bindNull(3);
        } else {
            SqliteStatement.bindString(3, vehicleChargeInfo.longLifeMode);
        }
        if (vehicleChargeInfo.socForDisplay == null) {
            SqliteStatement.bindNull(4);
        } else {
            SqliteStatement.bindString(4, vehicleChargeInfo.socForDisplay);
        }
        if (vehicleChargeInfo.socForDisplayUnit == null) {
            SqliteStatement.bindNull(5);
        } else {
            SqliteStatement.bindString(5, vehicleChargeInfo.socForDisplayUnit);
        }
        if (vehicleChargeInfo.plugInChargeRemainingTime == null) {
            SqliteStatement.bindNull(6);
        } else {
            SqliteStatement.bindString(6, vehicleChargeInfo.plugInChargeRemainingTime);
        }
        if (vehicleChargeInfo.plugInChargeRemainingTimeUnit == null) {
            SqliteStatement.bindNull(7);
        } else {
            SqliteStatement.bindString(7, vehicleChargeInfo.plugInChargeRemainingTimeUnit);
        }
        if (vehicleChargeInfo.hvControlMode == null) {
            SqliteStatement.bindNull(8);
        } else {
            SqliteStatement.bindString(8, vehicleChargeInfo.hvControlMode);
        }
        if (vehicleChargeInfo.plugInEVRange == null) {
            SqliteStatement.bindNull(9);
        } else {
            SqliteStatement.bindString(9, vehicleChargeInfo.plugInEVRange);
        }
        if (vehicleChargeInfo.plugInEVRangeUnit == null) {
            SqliteStatement.bindNull(10);
        } else {
            SqliteStatement.bindString(10, vehicleChargeInfo.plugInEVRangeUnit);
        }
        if (vehicleChargeInfo.plugInInformationDisplayData == null) {
            SqliteStatement.bindNull(11);
        } else {
            SqliteStatement.bindString(11, vehicleChargeInfo.plugInInformationDisplayData);
        }
        if (vehicleChargeInfo.acPowerSupplyStatus == null) {
            SqliteStatement.bindNull(12);
        } else {
            SqliteStatement.bindString(12, vehicleChargeInfo.acPowerSupplyStatus);
        }
        if (vehicleChargeInfo.plugConnectionStatus == null) {
            SqliteStatement.bindNull(13);
        } else {
            SqliteStatement.bindString(13, vehicleChargeInfo.plugConnectionStatus);
        }
        if (vehicleChargeInfo.timerSettingStatus == null) {
            SqliteStatement.bindNull(14);
        } else {
            SqliteStatement.bindString(14, vehicleChargeInfo.timerSettingStatus);
        }
        // Position 15 lines up with timeToStart, the 15th name in createQuery's column list. Each
        // position here must keep that exact correspondence, or values land in the wrong columns.
        if (vehicleChargeInfo.timeToStart == null) {
            SqliteStatement.bindNull(15);
        } else {
            SqliteStatement.bindString(15, vehicleChargeInfo.timeToStart);
        }
        if (vehicleChargeInfo.timeToStartUnit == null) {
            SqliteStatement.bindNull(16);
        } else {
            SqliteStatement.bindString(16, vehicleChargeInfo.timeToStartUnit);
        }
        if (vehicleChargeInfo.anticipatedTimeToComplete == null) {
            SqliteStatement.bindNull(17);
        } else {
            SqliteStatement.bindString(17, vehicleChargeInfo.anticipatedTimeToComplete);
        }
        if (vehicleChargeInfo.anticipatedTimeToCompleteUnit == null) {
            SqliteStatement.bindNull(18);
        } else {
            SqliteStatement.bindString(18, vehicleChargeInfo.anticipatedTimeToCompleteUnit);
        }
        if (vehicleChargeInfo.igSwSignal == null) {
            SqliteStatement.bindNull(19);
        } else {
            SqliteStatement.bindString(19, vehicleChargeInfo.igSwSignal);
        }
        if (vehicleChargeInfo.accsWSignal == null) {
            SqliteStatement.bindNull(20);
        } else {
            SqliteStatement.bindString(20, vehicleChargeInfo.accsWSignal);
        }
        // Positions 21 through 25 are the five door-lock fields and 26 through 29 the four window
        // fields. They appear in the same order as in createQuery.
        if (vehicleChargeInfo.driversDoorLockPositionSW == null) {
            SqliteStatement.bindNull(21);
        } else {
            SqliteStatement.bindString(21, vehicleChargeInfo.driversDoorLockPositionSW);
        }
        if (vehicleChargeInfo.passengersDoorLockPositionSW == null) {
            SqliteStatement.bindNull(22);
        } else {
            SqliteStatement.bindString(22, vehicleChargeInfo.passengersDoorLockPositionSW);
        }
        if (vehicleChargeInfo.rearRightSideDoorLockPositionSW == null) {
            SqliteStatement.bindNull(23);
        } else {
            SqliteStatement.bindString(23, vehicleChargeInfo.rearRightSideDoorLockPositionSW);
        }
        if (vehicleChargeInfo.rearLeftSideDoorLockPositionSW == null) {
            SqliteStatement.bindNull(24);
        } else {
            SqliteStatement.bindString(24, vehicleChargeInfo.rearLeftSideDoorLockPositionSW);
        }
        if (vehicleChargeInfo.backDoorLockPositionSW == null) {
            SqliteStatement.bindNull(25);
        } else {
            SqliteStatement.bindString(25, vehicleChargeInfo.backDoorLockPositionSW);
        }
        if (vehicleChargeInfo.driversWindowPosition == null) {
            SqliteStatement.bindNull(26);
        } else {
            SqliteStatement.bindString(26, vehicleChargeInfo.driversWindowPosition);
        }
        if (vehicleChargeInfo.passengersWindowPosition == null) {
            SqliteStatement.bindNull(27);
        } else {
            SqliteStatement.bindString(27, vehicleChargeInfo.passengersWindowPosition);
        }
        if (vehicleChargeInfo.rearRightSideWindowPosition == null) {
            SqliteStatement.bindNull(28);
        } else {
            SqliteStatement.bindString(28, vehicleChargeInfo.rearRightSideWindowPosition);
        }
        if (vehicleChargeInfo.rearLeftSideWindowPosition == null) {
            SqliteStatement.bindNull(29);
        } else {
            SqliteStatement.bindString(29, vehicleChargeInfo.rearLeftSideWindowPosition);
        }
        // dateTime is the last of the 30 columns. A new field needs a column name and a ? in
        // createQuery, plus a binding here at position 31.
        if (vehicleChargeInfo.dateTime == null) {
            SqliteStatement.bindNull(30);
        } else {
            SqliteStatement.bindString(30, vehicleChargeInfo.dateTime);
        }
    }

    /**
     * INSERT OR REPLACE makes SQLite delete any row that conflicts on a primary-key or unique
     * constraint, then insert the new one, instead of failing. The 30 backticked column names and
     * the 30 question marks must stay equal in count and in step with bind.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResChargeInfo` (`serviceName`,`relationId`,`longLifeMode`,`socForDisplay`,`socForDisplayUnit`,`plugInChargeRemainingTime`,`plugInChargeRemainingTimeUnit`,`hvControlMode`,`plugInEVRange`,`plugInEVRangeUnit`,`plugInInformationDisplayData`,`acPowerSupplyStatus`,`plugConnectionStatus`,`timerSettingStatus`,`timeToStart`,`timeToStartUnit`,`anticipatedTimeToComplete`,`anticipatedTimeToCompleteUnit`,`igSwSignal`,`accsWSignal`,`driversDoorLockPositionSW`,`passengersDoorLockPositionSW`,`rearRightSideDoorLockPositionSW`,`rearLeftSideDoorLockPositionSW`,`backDoorLockPositionSW`,`driversWindowPosition`,`passengersWindowPosition`,`rearRightSideWindowPosition`,`rearLeftSideWindowPosition`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

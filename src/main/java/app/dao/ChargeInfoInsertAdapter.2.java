package app.dao;

import androidx.room.RoomDatabase;

import UPnQd.GQYmJ_2;
import app.data.VehicleChargeInfo;

/**
 * Binds one VehicleChargeInfo to the 30 placeholders of the statement returned by JJQbJ.
 */
public final class ChargeInfoInsertAdapter extends GQYmJ_2 {
    public ChargeInfoInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void yHYNh(D46BW.ZiS88_2 SqliteStatement, Object o) {
        // Any object that is not a VehicleChargeInfo fails here with ClassCastException.
        VehicleChargeInfo vehicleChargeInfo = (VehicleChargeInfo) o;
        // Position 1 is the serviceName column but takes the groupName field. getByKey matches
        // serviceName against this stored value.
        if (vehicleChargeInfo.groupName == null) {
            // A null field takes hBDYE rather than FuRDY. The same pattern repeats for all 30
            // positions.
            SqliteStatement.hBDYE(1);
        } else {
            SqliteStatement.FuRDY(1, vehicleChargeInfo.groupName);
        }
        if (vehicleChargeInfo.relationId == null) {
            SqliteStatement.hBDYE(2);
        } else {
            SqliteStatement.FuRDY(2, vehicleChargeInfo.relationId);
        }
        if (vehicleChargeInfo.longLifeMode == null) {
            SqliteStatement.hBDYE(3);
        } else {
            SqliteStatement.FuRDY(3, vehicleChargeInfo.longLifeMode);
        }
        if (vehicleChargeInfo.socForDisplay == null) {
            SqliteStatement.hBDYE(4);
        } else {
            SqliteStatement.FuRDY(4, vehicleChargeInfo.socForDisplay);
        }
        if (vehicleChargeInfo.socForDisplayUnit == null) {
            SqliteStatement.hBDYE(5);
        } else {
            SqliteStatement.FuRDY(5, vehicleChargeInfo.socForDisplayUnit);
        }
        if (vehicleChargeInfo.plugInChargeRemainingTime == null) {
            SqliteStatement.hBDYE(6);
        } else {
            SqliteStatement.FuRDY(6, vehicleChargeInfo.plugInChargeRemainingTime);
        }
        if (vehicleChargeInfo.plugInChargeRemainingTimeUnit == null) {
            SqliteStatement.hBDYE(7);
        } else {
            SqliteStatement.FuRDY(7, vehicleChargeInfo.plugInChargeRemainingTimeUnit);
        }
        if (vehicleChargeInfo.hvControlMode == null) {
            SqliteStatement.hBDYE(8);
        } else {
            SqliteStatement.FuRDY(8, vehicleChargeInfo.hvControlMode);
        }
        if (vehicleChargeInfo.plugInEVRange == null) {
            SqliteStatement.hBDYE(9);
        } else {
            SqliteStatement.FuRDY(9, vehicleChargeInfo.plugInEVRange);
        }
        if (vehicleChargeInfo.plugInEVRangeUnit == null) {
            SqliteStatement.hBDYE(10);
        } else {
            SqliteStatement.FuRDY(10, vehicleChargeInfo.plugInEVRangeUnit);
        }
        if (vehicleChargeInfo.plugInInformationDisplayData == null) {
            SqliteStatement.hBDYE(11);
        } else {
            SqliteStatement.FuRDY(11, vehicleChargeInfo.plugInInformationDisplayData);
        }
        if (vehicleChargeInfo.acPowerSupplyStatus == null) {
            SqliteStatement.hBDYE(12);
        } else {
            SqliteStatement.FuRDY(12, vehicleChargeInfo.acPowerSupplyStatus);
        }
        if (vehicleChargeInfo.plugConnectionStatus == null) {
            SqliteStatement.hBDYE(13);
        } else {
            SqliteStatement.FuRDY(13, vehicleChargeInfo.plugConnectionStatus);
        }
        if (vehicleChargeInfo.timerSettingStatus == null) {
            SqliteStatement.hBDYE(14);
        } else {
            SqliteStatement.FuRDY(14, vehicleChargeInfo.timerSettingStatus);
        }
        if (vehicleChargeInfo.timeToStart == null) {
            SqliteStatement.hBDYE(15);
        } else {
            SqliteStatement.FuRDY(15, vehicleChargeInfo.timeToStart);
        }
        if (vehicleChargeInfo.timeToStartUnit == null) {
            SqliteStatement.hBDYE(16);
        } else {
            SqliteStatement.FuRDY(16, vehicleChargeInfo.timeToStartUnit);
        }
        if (vehicleChargeInfo.anticipatedTimeToComplete == null) {
            SqliteStatement.hBDYE(17);
        } else {
            SqliteStatement.FuRDY(17, vehicleChargeInfo.anticipatedTimeToComplete);
        }
        if (vehicleChargeInfo.anticipatedTimeToCompleteUnit == null) {
            SqliteStatement.hBDYE(18);
        } else {
            SqliteStatement.FuRDY(18, vehicleChargeInfo.anticipatedTimeToCompleteUnit);
        }
        if (vehicleChargeInfo.igSwSignal == null) {
            SqliteStatement.hBDYE(19);
        } else {
            SqliteStatement.FuRDY(19, vehicleChargeInfo.igSwSignal);
        }
        if (vehicleChargeInfo.accsWSignal == null) {
            SqliteStatement.hBDYE(20);
        } else {
            SqliteStatement.FuRDY(20, vehicleChargeInfo.accsWSignal);
        }
        if (vehicleChargeInfo.driversDoorLockPositionSW == null) {
            SqliteStatement.hBDYE(21);
        } else {
            SqliteStatement.FuRDY(21, vehicleChargeInfo.driversDoorLockPositionSW);
        }
        if (vehicleChargeInfo.passengersDoorLockPositionSW == null) {
            SqliteStatement.hBDYE(22);
        } else {
            SqliteStatement.FuRDY(22, vehicleChargeInfo.passengersDoorLockPositionSW);
        }
        if (vehicleChargeInfo.rearRightSideDoorLockPositionSW == null) {
            SqliteStatement.hBDYE(23);
        } else {
            SqliteStatement.FuRDY(23, vehicleChargeInfo.rearRightSideDoorLockPositionSW);
        }
        if (vehicleChargeInfo.rearLeftSideDoorLockPositionSW == null) {
            SqliteStatement.hBDYE(24);
        } else {
            SqliteStatement.FuRDY(24, vehicleChargeInfo.rearLeftSideDoorLockPositionSW);
        }
        if (vehicleChargeInfo.backDoorLockPositionSW == null) {
            SqliteStatement.hBDYE(25);
        } else {
            SqliteStatement.FuRDY(25, vehicleChargeInfo.backDoorLockPositionSW);
        }
        if (vehicleChargeInfo.driversWindowPosition == null) {
            SqliteStatement.hBDYE(26);
        } else {
            SqliteStatement.FuRDY(26, vehicleChargeInfo.driversWindowPosition);
        }
        if (vehicleChargeInfo.passengersWindowPosition == null) {
            SqliteStatement.hBDYE(27);
        } else {
            SqliteStatement.FuRDY(27, vehicleChargeInfo.passengersWindowPosition);
        }
        if (vehicleChargeInfo.rearRightSideWindowPosition == null) {
            SqliteStatement.hBDYE(28);
        } else {
            SqliteStatement.FuRDY(28, vehicleChargeInfo.rearRightSideWindowPosition);
        }
        if (vehicleChargeInfo.rearLeftSideWindowPosition == null) {
            SqliteStatement.hBDYE(29);
        } else {
            SqliteStatement.FuRDY(29, vehicleChargeInfo.rearLeftSideWindowPosition);
        }
        // dateTime is the last of the 30 columns. A new field needs a column name and a ? in
        // JJQbJ, plus a binding here at position 31.
        if (vehicleChargeInfo.dateTime == null) {
            SqliteStatement.hBDYE(30);
        } else {
            SqliteStatement.FuRDY(30, vehicleChargeInfo.dateTime);
        }
    }

    /**
     * Returns the SQL that the bindings above are made for.
     */
    @Override
    public final String JJQbJ() {
        // OR REPLACE makes a row that conflicts with an existing one on a unique constraint
        // replace it instead of failing the insert. The column list and the ? list must both stay
        // at 30 entries.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResChargeInfo` (`serviceName`,`relationId`,`longLifeMode`,`socForDisplay`,`socForDisplayUnit`,`plugInChargeRemainingTime`,`plugInChargeRemainingTimeUnit`,`hvControlMode`,`plugInEVRange`,`plugInEVRangeUnit`,`plugInInformationDisplayData`,`acPowerSupplyStatus`,`plugConnectionStatus`,`timerSettingStatus`,`timeToStart`,`timeToStartUnit`,`anticipatedTimeToComplete`,`anticipatedTimeToCompleteUnit`,`igSwSignal`,`accsWSignal`,`driversDoorLockPositionSW`,`passengersDoorLockPositionSW`,`rearRightSideDoorLockPositionSW`,`rearLeftSideDoorLockPositionSW`,`backDoorLockPositionSW`,`driversWindowPosition`,`passengersWindowPosition`,`rearRightSideWindowPosition`,`rearLeftSideWindowPosition`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}

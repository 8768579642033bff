package app.dao;

import androidx.room.RoomDatabase;

import app.data.EconnectDriveMonitorData;

/**
 * Binds one EconnectDriveMonitorData into twelve placeholders. Index n is the nth column in the
 * SQL text, so adding or moving a column means renumbering every later bind and adding a ?.
 */
public final class DriveMonitorInsertion extends UPnQd.GQYmJ_2 {
    @Override
    public final void yHYNh(D46BW.ZiS88_2 statement, Object o) {
        EconnectDriveMonitorData value = (EconnectDriveMonitorData) o;
        String str = value.serviceName;
        // Every null field is bound through hBDYE and never passed to FuRDY; the same rule holds
        // for all twelve slots.
        if (str == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, str);
        }
        String str2 = value.relationId;
        if (str2 == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, str2);
        }
        String str3 = value.odometerInformation;
        if (str3 == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, str3);
        }
        String str4 = value.odometerInformationUnit;
        if (str4 == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, str4);
        }
        String str5 = value.evMileage;
        if (str5 == null) {
            statement.hBDYE(5);
        } else {
            statement.FuRDY(5, str5);
        }
        String str6 = value.evMileageUnit;
        if (str6 == null) {
            statement.hBDYE(6);
        } else {
            statement.FuRDY(6, str6);
        }
        String str7 = value.restOfDriveRangeOnTheHighway;
        if (str7 == null) {
            statement.hBDYE(7);
        } else {
            statement.FuRDY(7, str7);
        }
        String str8 = value.restOfDriveRangeOnTheHighwayUnit;
        if (str8 == null) {
            statement.hBDYE(8);
        } else {
            statement.FuRDY(8, str8);
        }
        String str9 = value.restOfDriveRangeOnTheCity;
        if (str9 == null) {
            statement.hBDYE(9);
        } else {
            statement.FuRDY(9, str9);
        }
        String str10 = value.restOfDriveRangeOnTheCityUnit;
        if (str10 == null) {
            statement.hBDYE(10);
        } else {
            statement.FuRDY(10, str10);
        }
        String str11 = value.hvControlMode;
        if (str11 == null) {
            statement.hBDYE(11);
        } else {
            statement.FuRDY(11, str11);
        }
        String str12 = value.dateTime;
        if (str12 == null) {
            statement.hBDYE(12);
        } else {
            statement.FuRDY(12, str12);
        }
    }

    /**
     * OR REPLACE makes a row that conflicts with a stored one overwrite it instead of failing, so
     * sending the same data again does not throw.
     */
    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResDriveMonitor` (`serviceName`,`relationId`,`odometerInformation`,`odometerInformationUnit`,`evMileage`,`evMileageUnit`,`restOfDriveRangeOnTheHighway`,`restOfDriveRangeOnTheHighwayUnit`,`restOfDriveRangeOnTheCity`,`restOfDriveRangeOnTheCityUnit`,`hvControlMode`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public DriveMonitorInsertion(RoomDatabase __db) {
        super(__db);
    }
}

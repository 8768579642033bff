/*
 * Maps an EconnectDriveMonitorData onto Room's insert-or-replace statement for
 * DATA580_Econnect18GetVehicleDataResDriveMonitor. bind writes twelve string fields into
 * placeholders 1 to 12 in the same order as the column list in createQuery, and DriveMonitorDao
 * passes its rows through this adapter inside one transaction.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.EconnectDriveMonitorData;

public final class DriveMonitorInsertion extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        EconnectDriveMonitorData value = (EconnectDriveMonitorData) o;
        // Slot 1 is serviceName and slot 2 relationId; every value is bound as text, so odometer,
        // mileage and range figures are stored as strings with their units in separate columns.
        String str = value.serviceName;
        // Every null field is bound through bindNull and never passed to bindString; the same rule holds
        // for all twelve slots.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = value.relationId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        // Each measurement is followed by its unit: odometerInformation at 3 with its unit at 4,
        // evMileage 5 and 6, highway range 7 and 8, city range 9 and 10.
        String str3 = value.odometerInformation;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = value.odometerInformationUnit;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        String str5 = value.evMileage;
        if (str5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str5);
        }
        String str6 = value.evMileageUnit;
        if (str6 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str6);
        }
        String str7 = value.restOfDriveRangeOnTheHighway;
        if (str7 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str7);
        }
        String str8 = value.restOfDriveRangeOnTheHighwayUnit;
        if (str8 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str8);
        }
        String str9 = value.restOfDriveRangeOnTheCity;
        if (str9 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str9);
        }
        String str10 = value.restOfDriveRangeOnTheCityUnit;
        if (str10 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str10);
        }
        // hvControlMode and dateTime close the row at slots 11 and 12.
        String str11 = value.hvControlMode;
        if (str11 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, str11);
        }
        String str12 = value.dateTime;
        if (str12 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, str12);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE only replaces when a row breaks a primary key or unique constraint of the
        // table; reordering this column list requires the same change to the slot numbers in bind.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResDriveMonitor` (`serviceName`,`relationId`,`odometerInformation`,`odometerInformationUnit`,`evMileage`,`evMileageUnit`,`restOfDriveRangeOnTheHighway`,`restOfDriveRangeOnTheHighwayUnit`,`restOfDriveRangeOnTheCity`,`restOfDriveRangeOnTheCityUnit`,`hvControlMode`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public DriveMonitorInsertion(RoomDatabase __db) {
        super(__db);
    }
}

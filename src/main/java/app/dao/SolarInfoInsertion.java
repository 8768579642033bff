/*
 * Maps an Econnect18SolarInfo onto Room's insert-or-replace statement for
 * DATA580_Econnect18GetVehicleDataResSolarInfo, the table SolarInfoDao.findImage reads. bind fills
 * placeholders 1 to 7 in the order createQuery lists the columns.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.Econnect18SolarInfo;

public final class SolarInfoInsertion extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        Econnect18SolarInfo value = (Econnect18SolarInfo) o;
        // Slots 1 and 2 hold the service name and relation id that findImage matches on; a row
        // stored with a null in either cannot be found by that lookup, since = never matches NULL.
        String str = value.serviceName;
        // Each null field is bound through bindNull rather than passed to bindString.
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
        // Generation value and its unit take slots 3 and 4, EV distance and its unit 5 and 6, and
        // dateTime 7.
        String str3 = value.totalPowerGenerationValue;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = value.totalPowerGenerationValueUnit;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        String str5 = value.totalEVDistance;
        if (str5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str5);
        }
        String str6 = value.totalEVDistanceUnit;
        if (str6 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str6);
        }
        String str7 = value.dateTime;
        if (str7 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str7);
        }
    }

    @Override
    public final String createQuery() {
        // Changing this column order requires the same change to the slot numbers in bind.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResSolarInfo` (`serviceName`,`relationId`,`totalPowerGenerationValue`,`totalPowerGenerationValueUnit`,`totalEVDistance`,`totalEVDistanceUnit`,`dateTime`) VALUES (?,?,?,?,?,?,?)";
    }

    public SolarInfoInsertion(RoomDatabase __db) {
        super(__db);
    }
}

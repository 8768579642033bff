package app.dao;

import androidx.room.RoomDatabase;

import app.data.Econnect18SolarInfo;

/**
 * Binds one Econnect18SolarInfo into seven placeholders. Index n is the nth column listed in the
 * SQL, so reordering either side means changing both.
 */
public final class SolarInfoInsertion extends UPnQd.GQYmJ_2 {
    @Override
    public final void yHYNh(D46BW.ZiS88_2 statement, Object o) {
        Econnect18SolarInfo value = (Econnect18SolarInfo) o;
        String str = value.serviceName;
        // Each null field is bound through hBDYE rather than passed to FuRDY.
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
        String str3 = value.totalPowerGenerationValue;
        if (str3 == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, str3);
        }
        String str4 = value.totalPowerGenerationValueUnit;
        if (str4 == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, str4);
        }
        String str5 = value.totalEVDistance;
        if (str5 == null) {
            statement.hBDYE(5);
        } else {
            statement.FuRDY(5, str5);
        }
        String str6 = value.totalEVDistanceUnit;
        if (str6 == null) {
            statement.hBDYE(6);
        } else {
            statement.FuRDY(6, str6);
        }
        String str7 = value.dateTime;
        if (str7 == null) {
            statement.hBDYE(7);
        } else {
            statement.FuRDY(7, str7);
        }
    }

    /**
     * OR REPLACE makes a conflicting row overwrite the stored one instead of failing the insert.
     */
    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResSolarInfo` (`serviceName`,`relationId`,`totalPowerGenerationValue`,`totalPowerGenerationValueUnit`,`totalEVDistance`,`totalEVDistanceUnit`,`dateTime`) VALUES (?,?,?,?,?,?,?)";
    }

    public SolarInfoInsertion(RoomDatabase __db) {
        super(__db);
    }
}

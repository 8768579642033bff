package app.dao;

import androidx.room.RoomDatabase;

import app.data.CurrentSelectedCar;

/**
 * Binds a CurrentSelectedCar into four placeholders, in the column order of the SQL text.
 */
public final class CurrentSelectedCarInsertion extends UPnQd.GQYmJ_2 {
    @Override
    public final void yHYNh(D46BW.ZiS88_2 statement, Object o) {
        CurrentSelectedCar value = (CurrentSelectedCar) o;
        statement.TCSsy(1, value.id);
        String str = value.serviceName;
        // A null field is bound through hBDYE rather than passed to FuRDY.
        if (str == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, str);
        }
        String str2 = value.relationId;
        if (str2 == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, str2);
        }
        String str3 = value.authorityType;
        if (str3 == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, str3);
        }
    }

    /**
     * OR REPLACE makes a conflicting row overwrite the stored one instead of failing.
     */
    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA274_CurrentSelectedCar` (`id`,`serviceName`,`relationId`,`authorityType`) VALUES (?,?,?,?)";
    }

    public CurrentSelectedCarInsertion(RoomDatabase __db) {
        super(__db);
    }
}

package app.dao;

import androidx.room.RoomDatabase;

import app.data.UserAuthenticatedFlag;

public final class AuthenticatedFlagInsertion extends UPnQd.GQYmJ_2 {
    @Override
    public final void yHYNh(D46BW.ZiS88_2 statement, Object o) {
        UserAuthenticatedFlag value = (UserAuthenticatedFlag) o;
        // recordId fills the id column, and the boolean is stored as an integer: true becomes 1,
        // false becomes 0.
        statement.TCSsy(1, value.recordId);
        statement.TCSsy(2, (long) (value.authFlag ? 1 : 0));
    }

    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA275_UserAuthenticatedFlag` (`id`,`flag`) VALUES (?,?)";
    }

    public AuthenticatedFlagInsertion(RoomDatabase __db) {
        super(__db);
    }
}

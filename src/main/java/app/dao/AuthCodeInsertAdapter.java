package app.dao;

import androidx.room.RoomDatabase;

import app.data.AuthCodeInfo;

public final class AuthCodeInsertAdapter extends UPnQd.GQYmJ_2 {

    public AuthCodeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // OR REPLACE makes a row that clashes with an existing unique key replace that row instead
        // of failing. Bind indexes 1 to 5 must follow this column list.
        return "INSERT OR REPLACE INTO `DATA213_AuthCodeInfo` (`groupName`,`relationId`,`authCode`,`authCodeExpirationDate`,`tokenType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void yHYNh(D46BW.ZiS88_2 statement, Object value) {
        AuthCodeInfo info = (AuthCodeInfo) value;
        String str = info.groupName;
        if (str == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, str);
        }
        String str2 = info.relationId;
        if (str2 == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, str2);
        }
        String str3 = info.authCode;
        if (str3 == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, str3);
        }
        String str4 = info.authCodeExpirationDate;
        if (str4 == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, str4);
        }
        String str5 = info.tokenType;
        if (str5 == null) {
            statement.hBDYE(5);
        } else {
            statement.FuRDY(5, str5);
        }
    }
}

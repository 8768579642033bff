/*
 * Supplies the insert SQL and column bindings that AuthCodeInfoDao.insert uses to write
 * AuthCodeInfo rows. A row that conflicts on a unique key is replaced rather than rejected.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.AuthCodeInfo;

public final class AuthCodeInsertAdapter extends EntityInsertionAdapter {

    public AuthCodeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `DATA213_AuthCodeInfo` (`groupName`,`relationId`,`authCode`,`authCodeExpirationDate`,`tokenType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        // A value of any other type throws ClassCastException here.
        AuthCodeInfo info = (AuthCodeInfo) value;
        // Placeholder positions 1 to 5 follow the column order in createQuery, so reordering
        // either side puts values into the wrong columns. Each null field is bound as SQL NULL.
        String str = info.groupName;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = info.relationId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = info.authCode;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = info.authCodeExpirationDate;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        String str5 = info.tokenType;
        if (str5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str5);
        }
    }
}

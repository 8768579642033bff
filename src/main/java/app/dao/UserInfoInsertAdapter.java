/*
 * Binds a UserInfo onto the DATA102_UserInfo insert that UserInfoDao.insertAll runs once per
 * element. Values bind in column-list order: id as a long, then the three text fields, each of
 * which binds SQL NULL when null.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.data.UserInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        UserInfo value = (UserInfo) o;
        // id is bound unconditionally, so it is never NULL. UserInfoDao reads back only the row
        // whose id is 0.
        supportSQLiteStatement.bindLong(1, value.id);
        if (value.encryptedEmail == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, value.encryptedEmail);
        }
        if (value.encryptedFormatted == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, value.encryptedFormatted);
        }
        if (value.termsAgreement == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, value.termsAgreement);
        }
    }

    public UserInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a row that collides on a uniqueness constraint instead of
        // throwing.
        return "INSERT OR REPLACE INTO `DATA102_UserInfo` (`id`,`encryptedEmail`,`encryptedFormatted`,`termsAgreement`) VALUES (?,?,?,?)";
    }
}

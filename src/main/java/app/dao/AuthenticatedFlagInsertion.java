/*
 * Binds a UserAuthenticatedFlag to Room's insert-or-replace statement for
 * DATA275_UserAuthenticatedFlag, id in slot 1 and flag in slot 2.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.UserAuthenticatedFlag;

public final class AuthenticatedFlagInsertion extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        UserAuthenticatedFlag value = (UserAuthenticatedFlag) o;
        statement.bindLong(1, value.recordId);
        // The flag is stored as an integer: true becomes 1, false 0.
        statement.bindLong(2, (long) (value.authFlag ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA275_UserAuthenticatedFlag` (`id`,`flag`) VALUES (?,?)";
    }

    public AuthenticatedFlagInsertion(RoomDatabase __db) {
        super(__db);
    }
}

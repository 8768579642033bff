/*
 * Binds a UserProfileRecord onto the DATA104_UserProfile insert used by UserProfileDao.insert. id
 * goes in slot 1 as a long, and profileName goes in slot 2, binding SQL NULL when it is null.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.data.UserProfileRecord;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserProfileInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        UserProfileRecord value = (UserProfileRecord) o;
        supportSQLiteStatement.bindLong(1, value.id);
        if (value.profileName == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, value.profileName);
        }
    }

    public UserProfileInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a conflicting insert throw rather than replace the row, which is why
        // UserProfileDao.execute empties the table first.
        return "INSERT OR ABORT INTO `DATA104_UserProfile` (`id`,`profileName`) VALUES (?,?)";
    }
}

/*
 * Maps a CurrentSelectedCar onto Room's insert-or-replace statement for
 * DATA274_CurrentSelectedCar, binding the four columns in the order the SQL lists them.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.CurrentSelectedCar;

public final class CurrentSelectedCarInsertion extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CurrentSelectedCar value = (CurrentSelectedCar) o;
        // Slot 1 is the id; because the insert replaces on conflict, a second car with the same id
        // overwrites the first rather than failing.
        statement.bindLong(1, value.id);
        String str = value.serviceName;
        // A null field is bound through bindNull rather than passed to bindString.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = value.relationId;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = value.authorityType;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
    }

    @Override
    public final String createQuery() {
        // The column order here must match the slot numbers in bind: id 1, serviceName 2,
        // relationId 3, authorityType 4.
        return "INSERT OR REPLACE INTO `DATA274_CurrentSelectedCar` (`id`,`serviceName`,`relationId`,`authorityType`) VALUES (?,?,?,?)";
    }

    public CurrentSelectedCarInsertion(RoomDatabase __db) {
        super(__db);
    }
}

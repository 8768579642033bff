/*
 * Provides the INSERT OR REPLACE statement and the binding that CarLogDao uses to write
 * CarLogManagement rows into DATA507_JalriTixManagement.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.CarLogManagement;

@SuppressWarnings("unchecked")
public final class CarLogInsertAdapter extends EntityInsertionAdapter<CarLogManagement> {
    public CarLogInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A conflicting row is replaced rather than rejected; slots 1 to 3 follow this column
        // list.
        return "INSERT OR REPLACE INTO `DATA507_JalriTixManagement` (`groupName`,`relationId`,`oldestDay`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CarLogManagement value) {
        // Each of the three text fields binds NULL when it is null, and the reader in CarLogDao
        // maps NULL back to null.
        if (value.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.groupName);
        }
        if (value.relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.relationId);
        }
        if (value.oldestDay == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.oldestDay);
        }
    }
}

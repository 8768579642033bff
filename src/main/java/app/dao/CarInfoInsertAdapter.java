/*
 * Writes AuthUserCarInfo rows into FUNC029_CarInfo through Room's EntityInsertionAdapter.
 * createQuery supplies the four-column insert, and bind copies each field to its placeholder.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.AuthUserCarInfo;

public final class CarInfoInsertAdapter extends EntityInsertionAdapter<AuthUserCarInfo> {
    public CarInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // OR ABORT: a row that breaks a constraint makes the statement fail, which in insertCars
        // rolls back the whole batch.
        return "INSERT OR ABORT INTO `FUNC029_CarInfo` (`groupName`,`hashedRelationId`,`authorityType`,`carInfoId`) VALUES (?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, AuthUserCarInfo value) {
        // Placeholders 1 to 4 follow the column order in createQuery. A null field binds SQL NULL
        // instead of being skipped, so the positions stay aligned.
        if (value.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.groupName);
        }
        if (value.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.hashedRelationId);
        }
        if (value.authorityType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.authorityType);
        }
        if (value.carInfoId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.carInfoId);
        }
    }
}

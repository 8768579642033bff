/*
 * Holds a reusable insert into DATA381_LicenseBaseLicenseParameter with nine positional values and
 * no column list, so the bindings must follow the table's declared column order.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class InsertLicenseParameterStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "INSERT INTO DATA381_LicenseBaseLicenseParameter VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ";
    }

    public InsertLicenseParameterStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

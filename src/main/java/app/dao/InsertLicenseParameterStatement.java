package app.dao;

import androidx.room.RoomDatabase;

import app.brand.resources.SharedSqlStatement;

public final class InsertLicenseParameterStatement extends SharedSqlStatement {
    @Override
    public final String createQuery() {
        // No column list, so the nine binds follow the table's declared column order.
        return "INSERT INTO DATA381_LicenseBaseLicenseParameter VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ";
    }

    public InsertLicenseParameterStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

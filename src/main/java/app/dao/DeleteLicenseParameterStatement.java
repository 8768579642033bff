/*
 * Holds a shared, reusable SQL statement that deletes every DATA381_LicenseBaseLicenseParameter
 * row whose id is strictly below the bound value.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteLicenseParameterStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DATA381_LicenseBaseLicenseParameter WHERE id < ?";
    }

    public DeleteLicenseParameterStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

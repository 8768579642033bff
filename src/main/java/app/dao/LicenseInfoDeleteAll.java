/*
 * Holds the shared statement that empties FUNC029_LicenseInfo. Callers acquire it, execute it and
 * release it for reuse, as deleteAllLicenses does.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LicenseInfoDeleteAll extends SharedSQLiteStatement {
    public LicenseInfoDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM FUNC029_LicenseInfo";
    }
}

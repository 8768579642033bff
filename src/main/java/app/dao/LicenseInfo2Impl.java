package app.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of LicenseInfo2, which declares no queries: it only holds the database it was built
 * for (CarDatabase_Impl hands it out).
 */
public final class LicenseInfo2Impl extends LicenseInfo2 {
    public final RoomDatabase database;

    public LicenseInfo2Impl(RoomDatabase database) {
        this.database = database;
    }
}

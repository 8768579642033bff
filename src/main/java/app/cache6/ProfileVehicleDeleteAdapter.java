/*
 * Reusable DELETE statement that empties the whole profile-vehicle table.
 * ProfileVehicleDaoImpl.clear acquires it and releases it again.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;


public final class ProfileVehicleDeleteAdapter extends SharedSQLiteStatement {
    public ProfileVehicleDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM FUNC135_GetUserProfileVehicleUserProfileResponseCache";
    }
}

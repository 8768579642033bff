package app.cache6;

import androidx.room.RoomDatabase;

import UPnQd.US7sg_2;

public final class ProfileVehicleDeleteAdapter extends US7sg_2 {
    public ProfileVehicleDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // With no WHERE clause, each run removes every row of the table.
        return "DELETE FROM FUNC135_GetUserProfileVehicleUserProfileResponseCache";
    }
}

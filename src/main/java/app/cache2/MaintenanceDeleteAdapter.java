package app.cache2;

import androidx.room.RoomDatabase;

/**
 * Fixed statement that clears every row of CONF001_MaintenanceCache. MaintenanceDao.deleteAll runs
 * it.
 */
public final class MaintenanceDeleteAdapter extends UPnQd.US7sg_2 {
    public MaintenanceDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        return "DELETE FROM CONF001_MaintenanceCache";
    }
}

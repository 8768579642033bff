/*
 * Supplies the SQL for a reusable statement that deletes every row of CONF001_MaintenanceCache,
 * which MaintenanceDao.deleteAll borrows and returns.
 */
package app.cache2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MaintenanceDeleteAdapter extends SharedSQLiteStatement {
    public MaintenanceDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM CONF001_MaintenanceCache";
    }
}

package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that removes every row of DATA507_JalriTixManagement and takes no parameters.
 */
public final class CarLogDeleteAllAdapter extends SharedSQLiteStatement {
    public CarLogDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA507_JalriTixManagement";
    }
}

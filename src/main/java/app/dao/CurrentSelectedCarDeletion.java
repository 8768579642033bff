/*
 * Supplies the reusable statement that deletes every row of DATA274_CurrentSelectedCar, including
 * the id 0 row the readers use.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CurrentSelectedCarDeletion extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DATA274_CurrentSelectedCar";
    }

    public CurrentSelectedCarDeletion(RoomDatabase database) {
        super(database);
    }
}

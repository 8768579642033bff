package app.dao;

import androidx.room.RoomDatabase;

/**
 * Its statement clears the whole table, with no WHERE clause.
 */
public final class CurrentSelectedCarDeletion extends UPnQd.US7sg_2 {
    @Override
    public final String JJQbJ() {
        return "DELETE FROM DATA274_CurrentSelectedCar";
    }

    public CurrentSelectedCarDeletion(RoomDatabase database) {
        super(database);
    }
}

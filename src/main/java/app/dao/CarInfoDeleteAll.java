/*
 * Holds the shared statement that empties FUNC029_CarInfo. Callers acquire it, execute it and
 * release it for reuse, as deleteAllCars does.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarInfoDeleteAll extends SharedSQLiteStatement {
    public CarInfoDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM FUNC029_CarInfo";
    }
}

/*
 * Gives Room a shared, reusable DELETE statement that empties DATA590_HydrogenInfo with no WHERE
 * clause or parameters.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class HydrogenInfoDeleteAll extends SharedSQLiteStatement {
    public HydrogenInfoDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DATA590_HydrogenInfo";
    }
}

package app.dao;

import androidx.room.RoomDatabase;

import app.brand.resources.SharedSqlStatement;

/**
 * Reusable statement that empties DATA590_HydrogenInfo, with no WHERE clause and no bind
 * arguments.
 */
public final class HydrogenInfoDeleteAll extends SharedSqlStatement {
    public HydrogenInfoDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DATA590_HydrogenInfo";
    }
}

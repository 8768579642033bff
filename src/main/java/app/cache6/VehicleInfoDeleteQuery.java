package app.cache6;

import app.brand.resources.SharedSqlStatement;

import androidx.room.RoomDatabase;

public final class VehicleInfoDeleteQuery extends SharedSqlStatement {
    public VehicleInfoDeleteQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String buildDeleteSql() {
        // No WHERE clause, so every row of the table is removed.
        return "DELETE FROM FUNC306_GetVehicleInfoResponseCache";
    }
}

/*
 * Supplies a parameterless DELETE that clears every row of FUNC306_GetVehicleInfoResponseCache,
 * used by VehicleInfoDao.deleteAll.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class VehicleInfoDeleteQuery extends SharedSQLiteStatement {
    public VehicleInfoDeleteQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC306_GetVehicleInfoResponseCache";
    }
}

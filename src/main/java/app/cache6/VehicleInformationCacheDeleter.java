/*
 * Room shared statement that deletes the cached vehicle-information response whose combined
 * service-name-and-vehicle-id column equals the single bound parameter.
 */
package app.cache6;

import androidx.room.RoomDatabase;

import app.brand.resources.AppendHelper;

public final class VehicleInformationCacheDeleter extends androidx.room.SharedSQLiteStatement {
    public VehicleInformationCacheDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC001_VehicleInformationResponseCache WHERE vehicle_service_name_and_vehicle_id = ?";
    }
}

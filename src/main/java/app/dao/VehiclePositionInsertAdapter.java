package app.dao;

import androidx.room.RoomDatabase;

import app.data.VehiclePosition;

/**
 * Binds VehiclePosition entries with INSERT OR REPLACE, so a repeated key overwrites the earlier
 * position.
 */
public final class VehiclePositionInsertAdapter extends UPnQd.GQYmJ_2 {
    public VehiclePositionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResPosition` (`serviceName`,`relationId`,`lat`,`lon`,`dateTime`,`accuracy`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void yHYNh(D46BW.ZiS88_2 statement, Object o) {
        VehiclePosition vehiclePosition = (VehiclePosition) o;
        // Indexes 1 to 6 must follow the SQL column order. lat, lon and accuracy use the same
        // setter as the text fields, and null values become SQL NULL.
        if (vehiclePosition.serviceName == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, vehiclePosition.serviceName);
        }
        if (vehiclePosition.relationId == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, vehiclePosition.relationId);
        }
        if (vehiclePosition.lat == null) {
            statement.hBDYE(3);
        } else {
            statement.FuRDY(3, vehiclePosition.lat);
        }
        if (vehiclePosition.lon == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, vehiclePosition.lon);
        }
        if (vehiclePosition.dateTime == null) {
            statement.hBDYE(5);
        } else {
            statement.FuRDY(5, vehiclePosition.dateTime);
        }
        if (vehiclePosition.accuracy == null) {
            statement.hBDYE(6);
        } else {
            statement.FuRDY(6, vehiclePosition.accuracy);
        }
    }
}

/*
 * Supplies Room with the INSERT OR REPLACE statement for vehicle positions and binds the six
 * fields of a VehiclePosition to its placeholders in column order. Every field, including
 * coordinates, time and accuracy, is bound with bindString or as NULL.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.VehiclePosition;

public final class VehiclePositionInsertAdapter extends EntityInsertionAdapter {
    public VehiclePositionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResPosition` (`serviceName`,`relationId`,`lat`,`lon`,`dateTime`,`accuracy`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Room passes the entity as Object, so any other type fails here with ClassCastException.
        VehiclePosition vehiclePosition = (VehiclePosition) o;
        if (vehiclePosition.serviceName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, vehiclePosition.serviceName);
        }
        if (vehiclePosition.relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, vehiclePosition.relationId);
        }
        // lat and lon are bound as text, so a value such as "35.68" is passed as a string. Any
        // numeric conversion depends on the column type the table declares.
        if (vehiclePosition.lat == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, vehiclePosition.lat);
        }
        if (vehiclePosition.lon == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, vehiclePosition.lon);
        }
        if (vehiclePosition.dateTime == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, vehiclePosition.dateTime);
        }
        if (vehiclePosition.accuracy == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, vehiclePosition.accuracy);
        }
    }
}

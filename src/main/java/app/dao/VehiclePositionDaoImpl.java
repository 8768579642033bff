/*
 * Writes VehiclePosition records into the DATA580_Econnect18GetVehicleDataResPosition table
 * through VehiclePositionInsertAdapter. All elements of one call are committed together, or none
 * are.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.VehiclePosition;
import app.cache2.BooleanFlags;

public final class VehiclePositionDaoImpl extends DeviceRecordDao {
    public final RoomDatabase __db;
    public final VehiclePositionInsertAdapter __insertionAdapterOfDATA580Econnect18GetVehicleDataResPosition;

    public VehiclePositionDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDATA580Econnect18GetVehicleDataResPosition = new VehiclePositionInsertAdapter(roomDatabase);
        // BooleanFlags.initFlags(false, false) runs each time this DAO is constructed, after the
        // insert adapter has been created.
        BooleanFlags.initFlags(false, false);
    }

    /**
     * An empty array commits an empty transaction. A failure on any element rolls back every
     * element of the call.
     */
    @Override
    public final void insert(VehiclePosition... vehiclePositions) {
        // Insert runs inside a transaction that is committed only on success
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDATA580Econnect18GetVehicleDataResPosition.insert(vehiclePositions);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}

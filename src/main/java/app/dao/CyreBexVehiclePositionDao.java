/*
 * Writes vehicle position records into their table by passing them to
 * CyreBexVehiclePositionInsertAdapter inside one database transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.CyreBexPositionInfo;

public final class CyreBexVehiclePositionDao extends UpsertDao {
    public final CyreBexVehiclePositionInsertAdapter __insertionAdapterOfCyreBexVehiclePositionInfo;
    public final RoomDatabase __db;

    public CyreBexVehiclePositionDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCyreBexVehiclePositionInfo = new CyreBexVehiclePositionInsertAdapter(__db);
        BooleanFlags.initFlags(false, false);
    }

    @Override
    public final void upsert(final CyreBexPositionInfo... positions) {
        __db.assertNotSuspendingTransaction();
        // The whole varargs batch commits together; an exception from any row skips
        // setTransactionSuccessful, so endTransaction rolls every row back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCyreBexVehiclePositionInfo.insert(positions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}

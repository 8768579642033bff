/*
 * Binds one VehicleInfoCache to an INSERT OR ABORT row of FUNC306_GetVehicleInfoResponseCache.
 */
package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class VehicleInfoInsertAdapter extends EntityInsertionAdapter {
    public VehicleInfoInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `FUNC306_GetVehicleInfoResponseCache` (`index`,`encryptedVin`,`role`,`memoryId`) VALUES (?,?,?,?)";
    }

    /**
     * Placeholders follow the column order index, encryptedVin, role, memoryId. index is always
     * bound as a number, while a null encryptedVin, role or memoryId binds SQL NULL.
     */
    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object item) {
        final app.cache.VehicleInfoCache entity = (app.cache.VehicleInfoCache) item;
        stmt.bindLong(1, entity.index);
        if (entity.encryptedVin == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.encryptedVin);
        }
        if (entity.role == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, entity.role);
        }
        if (entity.memoryId == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, entity.memoryId);
        }
    }
}

/*
 * Maps a position record onto the five-column INSERT OR REPLACE statement that
 * CyreBexVehiclePositionDao uses, binding every field as text.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.CyreBexPositionInfo;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CyreBexVehiclePositionInsertAdapter extends EntityInsertionAdapter {
    public CyreBexVehiclePositionInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Latitude, longitude and receive time are all stored as strings, not numbers, so bind
        // passes them through unchanged.
        return "INSERT OR REPLACE INTO `DATA569_CyreBexVehiclePositionInformation` (`serviceName`,`relationId`,`latitude`,`longitude`,`positionReceiveDatetime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement db, Object o) {
        CyreBexPositionInfo entity = (CyreBexPositionInfo) o;
        // Each field is checked for null first and sent through bindNull instead of bindString. A
        // null field therefore becomes SQL NULL at the same 1-based position as its column in
        // createQuery.
        if (entity.serviceName == null) {
            db.bindNull(1);
        } else {
            db.bindString(1, entity.serviceName);
        }
        if (entity.relationId == null) {
            db.bindNull(2);
        } else {
            db.bindString(2, entity.relationId);
        }
        if (entity.latitude == null) {
            db.bindNull(3);
        } else {
            db.bindString(3, entity.latitude);
        }
        if (entity.longitude == null) {
            db.bindNull(4);
        } else {
            db.bindString(4, entity.longitude);
        }
        if (entity.positionReceiveDatetime == null) {
            db.bindNull(5);
        } else {
            db.bindString(5, entity.positionReceiveDatetime);
        }
    }
}

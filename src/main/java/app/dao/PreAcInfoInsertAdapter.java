/*
 * Turns one Econnect18PreAcInfo into one row of DATA580_Econnect18GetVehicleDataResPreAcInfo.
 * createQuery supplies the INSERT OR REPLACE text, and bind fills its fifteen parameters from the
 * entity's string fields, writing SQL NULL wherever a field is null. Room's EntityInsertionAdapter
 * prepares the statement from createQuery and calls bind once for each entity.
 * PreAcInfoDaoImpl.insert drives it and supplies the transaction around the whole batch.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.Econnect18PreAcInfo;

public final class PreAcInfoInsertAdapter extends EntityInsertionAdapter {
    /**
     * The database is handed to EntityInsertionAdapter, which prepares the INSERT statement
     * against it.
     */
    public PreAcInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override  // EntityInsertionAdapter
    public String createQuery() {
        // A row that clashes on a unique or primary key replaces the stored one. The fifteen names
        // and fifteen ? must match the indexes bound in bind.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResPreAcInfo` (`serviceName`,`relationId`,`preAirConditioningMode`,`hvPreAirConditioningInhibitSignal`,`blowerStatus`,`cabinTemperature`,`cabinTemperatureUnit`,`preAirConditioningOffRequest`,`igSWSignal`,`acCSWSignal`,`highPressureBatteryRemainedAmount`,`errorCode`,`errorStatement`,`dateTime`,`recentlyPreAcStartTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter indexes are 1-based and must follow the column list in createQuery exactly; a
     * swapped index would store a value in the wrong column without any error.
     */
    @Override  // EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, Object item) {
        // Any item that is not an Econnect18PreAcInfo throws ClassCastException here, before any
        // bind.
        Econnect18PreAcInfo entity = (Econnect18PreAcInfo) item;
        // serviceName and relationId take indexes 1 and 2, the same leading pair used by the other
        // tables here.
        if (entity.serviceName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.serviceName);
        }
        if (entity.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.relationId);
        }
        if (entity.preAirConditioningMode == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.preAirConditioningMode);
        }
        if (entity.hvPreAirConditioningInhibitSignal == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.hvPreAirConditioningInhibitSignal);
        }
        if (entity.blowerStatus == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.blowerStatus);
        }
        // cabinTemperature and highPressureBatteryRemainedAmount are bound as strings like every
        // other field, so they are stored as text, not as numbers.
        if (entity.cabinTemperature == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.cabinTemperature);
        }
        if (entity.cabinTemperatureUnit == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.cabinTemperatureUnit);
        }
        if (entity.preAirConditioningOffRequest == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.preAirConditioningOffRequest);
        }
        if (entity.igSWSignal == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.igSWSignal);
        }
        if (entity.acCSWSignal == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.acCSWSignal);
        }
        if (entity.highPressureBatteryRemainedAmount == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.highPressureBatteryRemainedAmount);
        }
        if (entity.errorCode == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.errorCode);
        }
        if (entity.errorStatement == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.errorStatement);
        }
        if (entity.dateTime == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.dateTime);
        }
        // Index 15 is the last ?, matching the fifteenth column in createQuery.
        if (entity.recentlyPreAcStartTime == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.recentlyPreAcStartTime);
        }
    }
}

package app.dao;

import androidx.room.RoomDatabase;

import app.data.Econnect18PreAcInfo;

/**
 * Binds one Econnect18PreAcInfo to a fifteen-column INSERT OR REPLACE.
 */
public final class PreAcInfoInsertAdapter extends UPnQd.GQYmJ_2 {
    public PreAcInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override  // UPnQd.GQYmJ_2
    public String JJQbJ() {
        // A row that clashes on a unique or primary key replaces the stored one. The fifteen names
        // and fifteen ? must match the indexes bound in yHYNh.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResPreAcInfo` (`serviceName`,`relationId`,`preAirConditioningMode`,`hvPreAirConditioningInhibitSignal`,`blowerStatus`,`cabinTemperature`,`cabinTemperatureUnit`,`preAirConditioningOffRequest`,`igSWSignal`,`acCSWSignal`,`highPressureBatteryRemainedAmount`,`errorCode`,`errorStatement`,`dateTime`,`recentlyPreAcStartTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override  // UPnQd.GQYmJ_2
    public void yHYNh(D46BW.ZiS88_2 stmt, Object item) {
        Econnect18PreAcInfo entity = (Econnect18PreAcInfo) item;
        if (entity.serviceName == null) {
            stmt.hBDYE(1);
        } else {
            stmt.FuRDY(1, entity.serviceName);
        }
        if (entity.relationId == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, entity.relationId);
        }
        if (entity.preAirConditioningMode == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, entity.preAirConditioningMode);
        }
        if (entity.hvPreAirConditioningInhibitSignal == null) {
            stmt.hBDYE(4);
        } else {
            stmt.FuRDY(4, entity.hvPreAirConditioningInhibitSignal);
        }
        if (entity.blowerStatus == null) {
            stmt.hBDYE(5);
        } else {
            stmt.FuRDY(5, entity.blowerStatus);
        }
        if (entity.cabinTemperature == null) {
            stmt.hBDYE(6);
        } else {
            stmt.FuRDY(6, entity.cabinTemperature);
        }
        if (entity.cabinTemperatureUnit == null) {
            stmt.hBDYE(7);
        } else {
            stmt.FuRDY(7, entity.cabinTemperatureUnit);
        }
        if (entity.preAirConditioningOffRequest == null) {
            stmt.hBDYE(8);
        } else {
            stmt.FuRDY(8, entity.preAirConditioningOffRequest);
        }
        if (entity.igSWSignal == null) {
            stmt.hBDYE(9);
        } else {
            stmt.FuRDY(9, entity.igSWSignal);
        }
        if (entity.acCSWSignal == null) {
            stmt.hBDYE(10);
        } else {
            stmt.FuRDY(10, entity.acCSWSignal);
        }
        if (entity.highPressureBatteryRemainedAmount == null) {
            stmt.hBDYE(11);
        } else {
            stmt.FuRDY(11, entity.highPressureBatteryRemainedAmount);
        }
        if (entity.errorCode == null) {
            stmt.hBDYE(12);
        } else {
            stmt.FuRDY(12, entity.errorCode);
        }
        if (entity.errorStatement == null) {
            stmt.hBDYE(13);
        } else {
            stmt.FuRDY(13, entity.errorStatement);
        }
        if (entity.dateTime == null) {
            stmt.hBDYE(14);
        } else {
            stmt.FuRDY(14, entity.dateTime);
        }
        if (entity.recentlyPreAcStartTime == null) {
            stmt.hBDYE(15);
        } else {
            stmt.FuRDY(15, entity.recentlyPreAcStartTime);
        }
    }
}

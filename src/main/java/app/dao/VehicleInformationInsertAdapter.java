package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import app.data.Econnect18CanBtInfo;
import app.data.VehicleInfoCache;

/**
 * Binds one VehicleInfoCache into the insert statement for the DATA572 vehicle-information table.
 */
public final class VehicleInformationInsertAdapter extends GQYmJ_2 {
    public VehicleInformationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String JJQbJ() {
        // On a conflict with a unique key, INSERT OR REPLACE replaces the existing row instead of
        // failing. This column list fixes bind indexes 1 to 15 in yHYNh, so the two must change
        // together.
        return "INSERT OR REPLACE INTO `DATA572_EConnect18SpecDataVehicleInformation` (`serviceName`,`relationId`,`vin`,`carName`,`nickName`,`isDefaultNickname`,`hardwareType`,`vehicleType`,`activatedFlag`,`alternativeUserIdFlag`,`solarEcuFlag`,`appForceUpdateInformation`,`appForceUpdateInformationType`,`canBTSerialNumber`,`stopEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void yHYNh(ZiS88_2 sqliteStatement, Object obj) {
        // The cast is unchecked, so any other object type throws ClassCastException here.
        VehicleInfoCache vehicleInfoCache = (VehicleInfoCache) obj;
        // Each nullable field is bound with hBDYE when null and FuRDY otherwise. Its index is its
        // position in the column list.
        String serviceName = vehicleInfoCache.serviceName;
        if (serviceName == null) {
            sqliteStatement.hBDYE(1);
        } else {
            sqliteStatement.FuRDY(1, serviceName);
        }
        String relationId = vehicleInfoCache.relationId;
        if (relationId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, relationId);
        }
        String vin = vehicleInfoCache.vin;
        if (vin == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, vin);
        }
        String carName = vehicleInfoCache.carName;
        if (carName == null) {
            sqliteStatement.hBDYE(4);
        } else {
            sqliteStatement.FuRDY(4, carName);
        }
        String nickName = vehicleInfoCache.nickName;
        if (nickName == null) {
            sqliteStatement.hBDYE(5);
        } else {
            sqliteStatement.FuRDY(5, nickName);
        }
        String defaultNickname = vehicleInfoCache.defaultNickname;
        if (defaultNickname == null) {
            sqliteStatement.hBDYE(6);
        } else {
            sqliteStatement.FuRDY(6, defaultNickname);
        }
        String hardwareType = vehicleInfoCache.hardwareType;
        if (hardwareType == null) {
            sqliteStatement.hBDYE(7);
        } else {
            sqliteStatement.FuRDY(7, hardwareType);
        }
        String vehicleType = vehicleInfoCache.vehicleType;
        if (vehicleType == null) {
            sqliteStatement.hBDYE(8);
        } else {
            sqliteStatement.FuRDY(8, vehicleType);
        }
        String activatedFlag = vehicleInfoCache.activatedFlag;
        if (activatedFlag == null) {
            sqliteStatement.hBDYE(9);
        } else {
            sqliteStatement.FuRDY(9, activatedFlag);
        }
        String alternativeUserIdFlag = vehicleInfoCache.alternativeUserIdFlag;
        if (alternativeUserIdFlag == null) {
            sqliteStatement.hBDYE(10);
        } else {
            sqliteStatement.FuRDY(10, alternativeUserIdFlag);
        }
        String solarEcuFlag = vehicleInfoCache.solarEcuFlag;
        if (solarEcuFlag == null) {
            sqliteStatement.hBDYE(11);
        } else {
            sqliteStatement.FuRDY(11, solarEcuFlag);
        }
        String appForceUpdateInformation = vehicleInfoCache.appForceUpdateInformation;
        if (appForceUpdateInformation == null) {
            sqliteStatement.hBDYE(12);
        } else {
            sqliteStatement.FuRDY(12, appForceUpdateInformation);
        }
        String appForceUpdateInformationType = vehicleInfoCache.appForceUpdateInformationType;
        if (appForceUpdateInformationType == null) {
            sqliteStatement.hBDYE(13);
        } else {
            sqliteStatement.FuRDY(13, appForceUpdateInformationType);
        }
        // The embedded CAN/BT info fills the last two columns, both null when it is absent
        Econnect18CanBtInfo econnect18CanBtInfo = vehicleInfoCache.canBtInformation;
        if (econnect18CanBtInfo != null) {
            String canBtSerialNumber = econnect18CanBtInfo.canBtSerialNumber;
            if (canBtSerialNumber == null) {
                sqliteStatement.hBDYE(14);
            } else {
                sqliteStatement.FuRDY(14, canBtSerialNumber);
            }
            String stopEnable = econnect18CanBtInfo.stopEnable;
            if (stopEnable == null) {
                sqliteStatement.hBDYE(15);
            } else {
                sqliteStatement.FuRDY(15, stopEnable);
            }
        } else {
            sqliteStatement.hBDYE(14);
            sqliteStatement.hBDYE(15);
        }
    }
}

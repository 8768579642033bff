/*
 * Turns one VehicleInfoCache into the 15 arguments of an INSERT OR REPLACE on
 * DATA572_EConnect18SpecDataVehicleInformation, and VehicleInformationDao.insertAll uses it for
 * every element of its list. The first 13 arguments come straight from the cache's string fields.
 * The last two are flattened out of its nested Econnect18CanBtInfo.
 * VehicleInformationDao.findByKey reads the same columns by name and rebuilds the nested object,
 * so a column added here needs a matching read there.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.Econnect18CanBtInfo;
import app.data.VehicleInfoCache;

public final class VehicleInformationInsertAdapter extends EntityInsertionAdapter {
    public VehicleInformationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // On a conflict with a unique key, INSERT OR REPLACE replaces the existing row instead of
        // failing. This column list fixes bind indexes 1 to 15 in bind, so the two must change
        // together.
        return "INSERT OR REPLACE INTO `DATA572_EConnect18SpecDataVehicleInformation` (`serviceName`,`relationId`,`vin`,`carName`,`nickName`,`isDefaultNickname`,`hardwareType`,`vehicleType`,`activatedFlag`,`alternativeUserIdFlag`,`solarEcuFlag`,`appForceUpdateInformation`,`appForceUpdateInformationType`,`canBTSerialNumber`,`stopEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every argument from 1 to 15 is bound on each call, as text or as NULL. The binding order
     * follows createQuery, not the argument order of the VehicleInfoCache constructor.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Any other type passed in throws ClassCastException at this cast.
        VehicleInfoCache vehicleInfoCache = (VehicleInfoCache) obj;
        // Each nullable field is bound with bindNull when null and bindString otherwise. Its index is its
        // position in the column list.
        String serviceName = vehicleInfoCache.serviceName;
        if (serviceName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, serviceName);
        }
        String relationId = vehicleInfoCache.relationId;
        if (relationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, relationId);
        }
        String vin = vehicleInfoCache.vin;
        if (vin == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, vin);
        }
        String carName = vehicleInfoCache.carName;
        if (carName == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, carName);
        }
        String nickName = vehicleInfoCache.nickName;
        if (nickName == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, nickName);
        }
        // The defaultNickname field feeds the isDefaultNickname column at index 6.
        String defaultNickname = vehicleInfoCache.defaultNickname;
        if (defaultNickname == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, defaultNickname);
        }
        String hardwareType = vehicleInfoCache.hardwareType;
        if (hardwareType == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, hardwareType);
        }
        String vehicleType = vehicleInfoCache.vehicleType;
        if (vehicleType == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindString(8, vehicleType);
        }
        // The three flag fields are stored as text, not as 0/1 integers, so they read back as the
        // same strings.
        String activatedFlag = vehicleInfoCache.activatedFlag;
        if (activatedFlag == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, activatedFlag);
        }
        String alternativeUserIdFlag = vehicleInfoCache.alternativeUserIdFlag;
        if (alternativeUserIdFlag == null) {
            sqliteStatement.bindNull(10);
        } else {
            sqliteStatement.bindString(10, alternativeUserIdFlag);
        }
        String solarEcuFlag = vehicleInfoCache.solarEcuFlag;
        if (solarEcuFlag == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, solarEcuFlag);
        }
        // The force-update information and its type go into two separate text columns, indexes 12
        // and 13.
        String appForceUpdateInformation = vehicleInfoCache.appForceUpdateInformation;
        if (appForceUpdateInformation == null) {
            sqliteStatement.bindNull(12);
        } else {
            sqliteStatement.bindString(12, appForceUpdateInformation);
        }
        String appForceUpdateInformationType = vehicleInfoCache.appForceUpdateInformationType;
        if (appForceUpdateInformationType == null) {
            sqliteStatement.bindNull(13);
        } else {
            sqliteStatement.bindString(13, appForceUpdateInformationType);
        }
        // The embedded CAN/BT info fills the last two columns, both null when it is absent
        Econnect18CanBtInfo econnect18CanBtInfo = vehicleInfoCache.canBtInformation;
        // When the object is present, each of its two fields is still bound as NULL on its own if
        // it is null, so a partly filled object keeps its filled field.
        if (econnect18CanBtInfo != null) {
            String canBtSerialNumber = econnect18CanBtInfo.canBtSerialNumber;
            if (canBtSerialNumber == null) {
                sqliteStatement.bindNull(14);
            } else {
                sqliteStatement.bindString(14, canBtSerialNumber);
            }
            String stopEnable = econnect18CanBtInfo.stopEnable;
            if (stopEnable == null) {
                sqliteStatement.bindNull(15);
            } else {
                sqliteStatement.bindString(15, stopEnable);
            }
        } else {
            // NULL in both columns is what makes findByKey return a null canBtInformation for this
            // row.
            sqliteStatement.bindNull(14);
            sqliteStatement.bindNull(15);
        }
    }
}

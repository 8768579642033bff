package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;

/**
 * DAO for the charge-info table, where a row is looked up by the serviceName and relationId pair.
 */
public final class ChargeInfoDao extends ChargeInfoDao2 {
    public final RoomDatabase __db;
    public final ChargeInfoInsertAdapter __insertionAdapterOfChargeInfo;

    public ChargeInfoDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfChargeInfo = new ChargeInfoInsertAdapter(database);
        BooleanFlags.create(false, false);
    }

    @Override
    public void insert(DATA580_Econnect18GetVehicleDataResChargeInfo2... array) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChargeInfo.JVmFz(array);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public DATA580_Econnect18GetVehicleDataResChargeInfo2 findChargeInfo(String serviceName, String relationId) {
        DATA580_Econnect18GetVehicleDataResChargeInfo2 chargeinfo;
        // Here the bind order matches the signature: serviceName is index 1 and relationId is
        // index 2.
        UPnQd.SP673_2 acquire = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA580_Econnect18GetVehicleDataResChargeInfo2 WHERE serviceName = ? AND relationId = ?", 2);
        if (serviceName == null) {
            acquire.hBDYE(1);
        } else {
            acquire.FuRDY(1, serviceName);
        }
        if (relationId == null) {
            acquire.hBDYE(2);
        } else {
            acquire.FuRDY(2, relationId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = yLJjs.JJQbJ_2.YeCHt(this.__db, acquire, false);
        try {
            // Despite its name, this holds the serviceName column index.
            int columnIndexOrThrow = yLJjs.YeCHt_2.YeCHt(query, "serviceName");
            int columnIndexOfRelationId = yLJjs.YeCHt_2.YeCHt(query, "relationId");
            int columnIndexOfPlugStatus = yLJjs.YeCHt_2.YeCHt(query, "plugStatus");
            int columnIndexOfPlugInInformationDisplayData08 = yLJjs.YeCHt_2.YeCHt(query, "plugInInformationDisplayData08");
            int columnIndexOfChargeSettingError = yLJjs.YeCHt_2.YeCHt(query, "chargeSettingError");
            int columnIndexOfChargeSettingStatus = yLJjs.YeCHt_2.YeCHt(query, "chargeSettingStatus");
            int columnIndexOfChargeSettingType = yLJjs.YeCHt_2.YeCHt(query, "chargeSettingType");
            int columnIndexOfChargeWeekdaySelect = yLJjs.YeCHt_2.YeCHt(query, "chargeWeekdaySelect");
            int columnIndexOfChargeStartTime = yLJjs.YeCHt_2.YeCHt(query, "chargeStartTime");
            int columnIndexOfChargeFinishTime = yLJjs.YeCHt_2.YeCHt(query, "chargeFinishTime");
            int columnIndexOfConnectorLockState = yLJjs.YeCHt_2.YeCHt(query, "connectorLockState");
            int columnIndexOfGasolinePowerSupplyRemainingTime = yLJjs.YeCHt_2.YeCHt(query, "gasolinePowerSupplyRemainingTime");
            int columnIndexOfBatteryPowerSupplyRemainingTime = yLJjs.YeCHt_2.YeCHt(query, "batteryPowerSupplyRemainingTime");
            int columnIndexOfFuelGageIndicationSignal = yLJjs.YeCHt_2.YeCHt(query, "fuelGageIndicationSignal");
            int columnIndexOfFuelGageStateSignal = yLJjs.YeCHt_2.YeCHt(query, "fuelGageStateSignal");
            int columnIndexOfPlugInEVDistanceSubtractionRate = yLJjs.YeCHt_2.YeCHt(query, "plugInEVDistanceSubtractionRate");
            int columnIndexOfDateTime = yLJjs.YeCHt_2.YeCHt(query, "dateTime");
            if (query.moveToFirst()) {
                // All 17 columns are read as strings, with a SQL NULL becoming Java null. The
                // argument order must follow the DATA580_Econnect18GetVehicleDataResChargeInfo2
                // constructor.
                chargeinfo = new DATA580_Econnect18GetVehicleDataResChargeInfo2(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOfRelationId) ? null : query.getString(columnIndexOfRelationId), query.isNull(columnIndexOfPlugStatus) ? null : query.getString(columnIndexOfPlugStatus), query.isNull(columnIndexOfPlugInInformationDisplayData08) ? null : query.getString(columnIndexOfPlugInInformationDisplayData08), query.isNull(columnIndexOfChargeSettingError) ? null : query.getString(columnIndexOfChargeSettingError), query.isNull(columnIndexOfChargeSettingStatus) ? null : query.getString(columnIndexOfChargeSettingStatus), query.isNull(columnIndexOfChargeSettingType) ? null : query.getString(columnIndexOfChargeSettingType), query.isNull(columnIndexOfChargeWeekdaySelect) ? null : query.getString(columnIndexOfChargeWeekdaySelect), query.isNull(columnIndexOfChargeStartTime) ? null : query.getString(columnIndexOfChargeStartTime), query.isNull(columnIndexOfChargeFinishTime) ? null : query.getString(columnIndexOfChargeFinishTime), query.isNull(columnIndexOfConnectorLockState) ? null : query.getString(columnIndexOfConnectorLockState), query.isNull(columnIndexOfGasolinePowerSupplyRemainingTime) ? null : query.getString(columnIndexOfGasolinePowerSupplyRemainingTime), query.isNull(columnIndexOfBatteryPowerSupplyRemainingTime) ? null : query.getString(columnIndexOfBatteryPowerSupplyRemainingTime), query.isNull(columnIndexOfFuelGageIndicationSignal) ? null : query.getString(columnIndexOfFuelGageIndicationSignal), query.isNull(columnIndexOfFuelGageStateSignal) ? null : query.getString(columnIndexOfFuelGageStateSignal), query.isNull(columnIndexOfPlugInEVDistanceSubtractionRate) ? null : query.getString(columnIndexOfPlugInEVDistanceSubtractionRate), query.isNull(columnIndexOfDateTime) ? null : query.getString(columnIndexOfDateTime));
            } else {
                chargeinfo = null;
            }
            return chargeinfo;
        } finally {
            query.close();
            acquire.JVmFz();
        }
    }
}

package app.dao;

import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;

/**
 * Binds one charge-info object per row; ChargeInfoDao.insert passes its whole array through JVmFz.
 */
public final class ChargeInfoInsertAdapter extends UPnQd.GQYmJ_2 {
    public ChargeInfoInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // UPnQd.GQYmJ_2
    public final String JJQbJ() {
        // With INSERT OR REPLACE, writing a row whose key already exists replaces the stored
        // values instead of failing the transaction. The column order here fixes the bind indices
        // below.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResChargeInfo2` (`serviceName`,`relationId`,`plugStatus`,`plugInInformationDisplayData08`,`chargeSettingError`,`chargeSettingStatus`,`chargeSettingType`,`chargeWeekdaySelect`,`chargeStartTime`,`chargeFinishTime`,`connectorLockState`,`gasolinePowerSupplyRemainingTime`,`batteryPowerSupplyRemainingTime`,`fuelGageIndicationSignal`,`fuelGageStateSignal`,`plugInEVDistanceSubtractionRate`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // UPnQd.GQYmJ_2
    public final void yHYNh(D46BW.ZiS88_2 stmt, Object o) {
        // The cast means only DATA580_Econnect18GetVehicleDataResChargeInfo2 instances may reach
        // this adapter; anything else throws ClassCastException.
        DATA580_Econnect18GetVehicleDataResChargeInfo2 value = (DATA580_Econnect18GetVehicleDataResChargeInfo2) o;
        if (value.serviceName == null) {
            stmt.hBDYE(1);
        } else {
            stmt.FuRDY(1, value.serviceName);
        }
        if (value.relationId == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, value.relationId);
        }
        if (value.plugStatus == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, value.plugStatus);
        }
        if (value.plugInInformationDisplayData08 == null) {
            stmt.hBDYE(4);
        } else {
            stmt.FuRDY(4, value.plugInInformationDisplayData08);
        }
        if (value.chargeSettingError == null) {
            stmt.hBDYE(5);
        } else {
            stmt.FuRDY(5, value.chargeSettingError);
        }
        if (value.chargeSettingStatus == null) {
            stmt.hBDYE(6);
        } else {
            stmt.FuRDY(6, value.chargeSettingStatus);
        }
        if (value.chargeSettingType == null) {
            stmt.hBDYE(7);
        } else {
            stmt.FuRDY(7, value.chargeSettingType);
        }
        if (value.chargeWeekdaySelect == null) {
            stmt.hBDYE(8);
        } else {
            stmt.FuRDY(8, value.chargeWeekdaySelect);
        }
        if (value.chargeStartTime == null) {
            stmt.hBDYE(9);
        } else {
            stmt.FuRDY(9, value.chargeStartTime);
        }
        if (value.chargeFinishTime == null) {
            stmt.hBDYE(10);
        } else {
            stmt.FuRDY(10, value.chargeFinishTime);
        }
        if (value.connectorLockState == null) {
            stmt.hBDYE(11);
        } else {
            stmt.FuRDY(11, value.connectorLockState);
        }
        if (value.gasolinePowerSupplyRemainingTime == null) {
            stmt.hBDYE(12);
        } else {
            stmt.FuRDY(12, value.gasolinePowerSupplyRemainingTime);
        }
        if (value.batteryPowerSupplyRemainingTime == null) {
            stmt.hBDYE(13);
        } else {
            stmt.FuRDY(13, value.batteryPowerSupplyRemainingTime);
        }
        if (value.fuelGageIndicationSignal == null) {
            stmt.hBDYE(14);
        } else {
            stmt.FuRDY(14, value.fuelGageIndicationSignal);
        }
        if (value.fuelGageStateSignal == null) {
            stmt.hBDYE(15);
        } else {
            stmt.FuRDY(15, value.fuelGageStateSignal);
        }
        if (value.plugInEVDistanceSubtractionRate == null) {
            stmt.hBDYE(16);
        } else {
            stmt.FuRDY(16, value.plugInEVDistanceSubtractionRate);
        }
        if (value.dateTime == null) {
            stmt.hBDYE(17);
        } else {
            stmt.FuRDY(17, value.dateTime);
        }
    }
}

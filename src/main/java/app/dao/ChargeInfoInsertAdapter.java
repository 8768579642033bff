/*
 * Gives Room the SQL and parameter binding it needs to write charge-info entities into their
 * table. createQuery returns an INSERT OR REPLACE over seventeen text columns. bind fills
 * placeholders 1 to 17 from the entity's getters in the same order, so the column list and the
 * bind indexes must be changed together.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;

/**
 * Binds one charge-info object per row; ChargeInfoDao.insert passes its whole array through insert.
 */
public final class ChargeInfoInsertAdapter extends EntityInsertionAdapter {
    public ChargeInfoInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // EntityInsertionAdapter
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key be deleted and replaced
        // by the new values. Writing the same key twice therefore leaves the later values.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResChargeInfo2` (`serviceName`,`relationId`,`plugStatus`,`plugInInformationDisplayData08`,`chargeSettingError`,`chargeSettingStatus`,`chargeSettingType`,`chargeWeekdaySelect`,`chargeStartTime`,`chargeFinishTime`,`connectorLockState`,`gasolinePowerSupplyRemainingTime`,`batteryPowerSupplyRemainingTime`,`fuelGageIndicationSignal`,`fuelGageStateSignal`,`plugInEVDistanceSubtractionRate`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // The adapter is declared without a type argument, so an object of any other class
        // reaching bind fails here with ClassCastException.
        DATA580_Econnect18GetVehicleDataResChargeInfo2 value = (DATA580_Econnect18GetVehicleDataResChargeInfo2) o;
        // The null check comes first because SupportSQLiteStatement.bindString does not take null;
        // a null getter value is stored as SQL NULL instead. Every later field repeats this
        // pattern.
        if (value.getServiceName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getServiceName());
        }
        if (value.getRelationId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getRelationId());
        }
        if (value.getPlugStatus() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPlugStatus());
        }
        // Index 4 must stay paired with plugInInformationDisplayData08, the fourth column named in
        // createQuery; shifting one index misplaces every value after it.
        if (value.getPlugInInformationDisplayData08() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPlugInInformationDisplayData08());
        }
        if (value.getChargeSettingError() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getChargeSettingError());
        }
        if (value.getChargeSettingStatus() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getChargeSettingStatus());
        }
        if (value.getChargeSettingType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getChargeSettingType());
        }
        if (value.getChargeWeekdaySelect() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getChargeWeekdaySelect());
        }
        if (value.getChargeStartTime() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getChargeStartTime());
        }
        if (value.getChargeFinishTime() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getChargeFinishTime());
        }
        if (value.getConnectorLockState() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getConnectorLockState());
        }
        // The two remaining-time fields are bound as strings like every other field, so they are
        // stored as text rather than numbers.
        if (value.getGasolinePowerSupplyRemainingTime() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getGasolinePowerSupplyRemainingTime());
        }
        if (value.getBatteryPowerSupplyRemainingTime() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getBatteryPowerSupplyRemainingTime());
        }
        if (value.getFuelGageIndicationSignal() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getFuelGageIndicationSignal());
        }
        if (value.getFuelGageStateSignal() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getFuelGageStateSignal());
        }
        if (value.getPlugInEVDistanceSubtractionRate() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getPlugInEVDistanceSubtractionRate());
        }
        // Placeholder 17 is the last of the seventeen question marks in createQuery. Adding a
        // column means adding a placeholder there and a bind step here.
        if (value.getDateTime() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getDateTime());
        }
    }
}

/*
 * Turns an AirconOptionCache into the 24 parameters of an INSERT OR REPLACE statement on
 * FUNC041_AirconOptionCache. Room's EntityInsertionAdapter compiles the SQL from createQuery and
 * calls bind for each entity before executing it; AirconOptionCacheDaoImpl.insert drives this
 * inside a transaction. Booleans are written as 1 or 0, and the one nullable Boolean as NULL, 1 or
 * 0. Those are the encodings that the DAO's find method decodes.
 */
package app.cache6;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache.AirconOptionCache;

/**
 * Raw adapter type, so bind receives Object and has to cast.
 */
public final class AirconOptionInsertAdapter extends EntityInsertionAdapter {
    public AirconOptionInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means an insert that conflicts on a unique key replaces the old row instead
        // of aborting. The 24 columns map to binding indexes 1 to 24 in bind, in this order.
        return "INSERT OR REPLACE INTO `FUNC041_AirconOptionCache` (`serviceName`,`relationId`,`reservationNo`,`activeStatus`,`scheduleDateYear`,`scheduleDateMonth`,`scheduleDateDay`,`scheduleTimeHour`,`scheduleTimeMinute`,`snooze`,`air_con`,`settingTimer`,`temperature`,`temperatureUnit`,`frontGlassDefroster`,`rearGlassDefroster`,`drivingSeatHeater`,`passengerSeatHeater`,`rearSeatHeater`,`steeringHeater`,`drivingSeatVent`,`passengerSeatVent`,`rearSeatVent`,`lowTempEngineStart`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object value) {
        // Any value that is not an AirconOptionCache throws ClassCastException here, before
        // anything is bound.
        final AirconOptionCache entity = (AirconOptionCache) value;
        int _argIndex = 1;
        // Null strings are bound as SQL NULL rather than as empty text.
        if (entity.serviceName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, entity.serviceName);
        }
        _argIndex = 2;
        if (entity.relationId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, entity.relationId);
        }
        _argIndex = 3;
        // Int fields are widened to long for binding, which loses nothing.
        statement.bindLong(_argIndex, (long) entity.reservationNo);
        _argIndex = 4;
        // One long variable is reused for every primitive boolean: true is written as 1 and false
        // as 0.
        long _tmp = entity.activeStatus ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        statement.bindLong(_argIndex, (long) entity.scheduleDateYear);
        _argIndex = 6;
        statement.bindLong(_argIndex, (long) entity.scheduleDateMonth);
        _argIndex = 7;
        statement.bindLong(_argIndex, (long) entity.scheduleDateDay);
        _argIndex = 8;
        statement.bindLong(_argIndex, (long) entity.scheduleTimeHour);
        _argIndex = 9;
        statement.bindLong(_argIndex, (long) entity.scheduleTimeMinute);
        _argIndex = 10;
        if (entity.snooze == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, entity.snooze);
        }
        _argIndex = 11;
        _tmp = entity.airCon ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 12;
        statement.bindLong(_argIndex, (long) entity.settingTimer);
        _argIndex = 13;
        // Widening float to double is exact, so the value survives the round trip through find's
        // getFloat.
        statement.bindDouble(_argIndex, (double) entity.temperature);
        _argIndex = 14;
        statement.bindLong(_argIndex, (long) entity.temperatureUnit);
        _argIndex = 15;
        _tmp = entity.frontGlassDefroster ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 16;
        _tmp = entity.rearGlassDefroster ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 17;
        _tmp = entity.drivingSeatHeater ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 18;
        _tmp = entity.passengerSeatHeater ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 19;
        _tmp = entity.rearSeatHeater ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 20;
        _tmp = entity.steeringHeater ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 21;
        _tmp = entity.drivingSeatVent ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 22;
        _tmp = entity.passengerSeatVent ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 23;
        _tmp = entity.rearSeatVent ? 1L : 0L;
        statement.bindLong(_argIndex, _tmp);
        _argIndex = 24;
        // A nullable Boolean is first mapped to a nullable Integer, so null, false and true are
        // written as NULL, 0 and 1.
        final Integer _tmp_1;
        if (entity.lowTempEngineStart == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = entity.lowTempEngineStart ? 1 : 0;
        }
        if (_tmp_1 == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindLong(_argIndex, (long) _tmp_1);
        }
    }
}

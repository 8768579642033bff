/*
 * Converts an EconOperableSpecs into the eight parameters of its INSERT OR REPLACE statement.
 * Strings bind as text or NULL, and nullable Booleans bind as 1, 0 or NULL. The embedded remote
 * climate object is flattened into the last two columns, which EconOperableSpecDao reads back
 * under the same RemoteHvac_ names.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.EconOperableSpecs;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EconOperableSpecInsertAdapter extends EntityInsertionAdapter {
    public EconOperableSpecInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA517_EconOperableSpecs` (`serviceName`,`relationId`,`immediatelyCharge`,`stopPowerSupply`,`nextChargeTimerReservation`,`chargingTimer`,`RemoteHvac_startupEnable`,`RemoteHvac_stopEnable`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement db, Object o) {
        EconOperableSpecs entity = (EconOperableSpecs) o;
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
        Integer _tmp = null;
        // A Boolean is turned into 1 or 0 only when it is present, so false and null stay distinct
        // in storage: false binds 0 and null binds NULL.
        Integer _tmp2 = entity.immediatelyCharge == null ? null : Integer.valueOf(entity.immediatelyCharge ? 1 : 0);
        if (_tmp2 == null) {
            db.bindNull(3);
        } else {
            db.bindLong(3, _tmp2.intValue());
        }
        // _tmp2 is reused for each flag, and every column reassigns it before binding, so no value
        // carries over from one column to the next.
        _tmp2 = entity.stopPowerSupply == null ? null : Integer.valueOf(entity.stopPowerSupply ? 1 : 0);
        if (_tmp2 == null) {
            db.bindNull(4);
        } else {
            db.bindLong(4, _tmp2.intValue());
        }
        _tmp2 = entity.nextChargeTimerReservation == null ? null : Integer.valueOf(entity.nextChargeTimerReservation ? 1 : 0);
        if (_tmp2 == null) {
            db.bindNull(5);
        } else {
            db.bindLong(5, _tmp2.intValue());
        }
        _tmp2 = entity.chargingTimer == null ? null : Integer.valueOf(entity.chargingTimer ? 1 : 0);
        if (_tmp2 == null) {
            db.bindNull(6);
        } else {
            db.bindLong(6, _tmp2.intValue());
        }
        // With no remote climate object, both of its columns are bound as NULL, which the reader
        // treats as no object at all.
        if (entity.remoteHvac != null) {
            if (entity.remoteHvac.getStartupEnable() == null) {
                _tmp2 = null;
            } else {
                _tmp2 = Integer.valueOf(entity.remoteHvac.getStartupEnable() ? 1 : 0);
            }
            if (_tmp2 == null) {
                db.bindNull(7);
            } else {
                db.bindLong(7, _tmp2.intValue());
            }
            // The stop flag uses the separate _tmp, which is still null from its declaration, so a
            // missing stop flag binds NULL at position 8.
            if (entity.remoteHvac.getStopEnable() != null) {
                _tmp = Integer.valueOf(entity.remoteHvac.getStopEnable() ? 1 : 0);
            }
            if (_tmp == null) {
                db.bindNull(8);
            } else {
                db.bindLong(8, _tmp.intValue());
            }
        } else {
            db.bindNull(7);
            db.bindNull(8);
        }
    }
}

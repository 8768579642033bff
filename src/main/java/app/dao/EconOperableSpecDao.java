/*
 * Stores and looks up per-service charging and remote climate capability flags. insertAll writes
 * records through EconOperableSpecInsertAdapter in one transaction. findByServiceAndRelation reads
 * the first row matching a service name and relation id. It turns the row's nullable integer
 * columns back into nullable Booleans and its two RemoteHvac_ columns back into an embedded
 * DATA517_RemoteHvac. The column names read here must match those the adapter writes.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.EconOperableSpecs;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA517_RemoteHvac;

/**
 * Holds one insertion adapter and the database it was built from; both are fixed at construction
 * and shared by every call.
 */
public final class EconOperableSpecDao extends ChargeInfoQueryDao {
    public final EconOperableSpecInsertAdapter __insertionAdapterOfEconOperableSpecs;
    public final RoomDatabase __db;

    public EconOperableSpecDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEconOperableSpecs = new EconOperableSpecInsertAdapter(__db);
        BooleanFlags.initFlags(false, false);
    }

    @Override
    public final void insertAll(final EconOperableSpecs... specs) {
        __db.assertNotSuspendingTransaction();
        // One transaction wraps the whole batch: if any record fails, setTransactionSuccessful is
        // never reached and endTransaction rolls back the records already written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEconOperableSpecs.insert(specs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final EconOperableSpecs findByServiceAndRelation(final String serviceName, final String relationId) {
        // Nothing in the query limits the row count, but only the first matching row is turned
        // into a result.
        final String _sql = "SELECT * FROM DATA517_EconOperableSpecs WHERE serviceName = ? AND relationId = ?";
        // Two argument slots are reserved, matching the two ? markers that are bound below by
        // 1-based index.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as NULL, but in SQL the comparison serviceName = NULL is never
        // true. A null serviceName or relationId therefore finds no row, and the method returns
        // null.
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        _argIndex = 2;
        if (relationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up by name once, before any row is read; a missing column
            // throws IllegalArgumentException instead of falling back to a default.
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfImmediatelyCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "immediatelyCharge");
            final int _cursorIndexOfStopPowerSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "stopPowerSupply");
            final int _cursorIndexOfNextChargeTimerReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "nextChargeTimerReservation");
            final int _cursorIndexOfChargingTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingTimer");
            final int _cursorIndexOfRemoteHvacStartupEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteHvac_startupEnable");
            final int _cursorIndexOfRemoteHvacStopEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteHvac_stopEnable");
            final EconOperableSpecs _result;
            // moveToFirst is false on an empty result, which is the only case that gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpServiceName;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                // Each flag column is an integer that may be NULL. It is read into a nullable
                // Integer first, then mapped as NULL to null, 0 to false and any other value to
                // true, so a stored 2 still reads as true.
                final Boolean _tmpImmediatelyCharge;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfImmediatelyCharge)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfImmediatelyCharge);
                }
                if (_tmp == null) {
                    _tmpImmediatelyCharge = null;
                } else {
                    _tmpImmediatelyCharge = _tmp != 0;
                }
                final Boolean _tmpStopPowerSupply;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStopPowerSupply)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfStopPowerSupply);
                }
                if (_tmp_1 == null) {
                    _tmpStopPowerSupply = null;
                } else {
                    _tmpStopPowerSupply = _tmp_1 != 0;
                }
                final Boolean _tmpNextChargeTimerReservation;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNextChargeTimerReservation)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNextChargeTimerReservation);
                }
                if (_tmp_2 == null) {
                    _tmpNextChargeTimerReservation = null;
                } else {
                    _tmpNextChargeTimerReservation = _tmp_2 != 0;
                }
                final Boolean _tmpChargingTimer;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfChargingTimer)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfChargingTimer);
                }
                if (_tmp_3 == null) {
                    _tmpChargingTimer = null;
                } else {
                    _tmpChargingTimer = _tmp_3 != 0;
                }
                final DATA517_RemoteHvac _tmpRemoteHvac;
                // The embedded object is left null only when both of its columns are NULL. If just
                // one is set, a DATA517_RemoteHvac is still built with null for the other; for
                // example, startup 1 and stop NULL give (true, null).
                if (_cursor.isNull(_cursorIndexOfRemoteHvacStartupEnable) && _cursor.isNull(_cursorIndexOfRemoteHvacStopEnable)) {
                    _tmpRemoteHvac = null;
                } else {
                    final Boolean _tmpStartupEnable;
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfRemoteHvacStartupEnable)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfRemoteHvacStartupEnable);
                    }
                    if (_tmp_4 == null) {
                        _tmpStartupEnable = null;
                    } else {
                        _tmpStartupEnable = _tmp_4 != 0;
                    }
                    final Boolean _tmpStopEnable;
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfRemoteHvacStopEnable)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfRemoteHvacStopEnable);
                    }
                    if (_tmp_5 == null) {
                        _tmpStopEnable = null;
                    } else {
                        _tmpStopEnable = _tmp_5 != 0;
                    }
                    _tmpRemoteHvac = new DATA517_RemoteHvac(_tmpStartupEnable, _tmpStopEnable);
                }
                // Constructor argument order must match EconOperableSpecs: service name, relation
                // id, the four charging flags, then the remote climate object.
                _result = new EconOperableSpecs(_tmpServiceName, _tmpRelationId, _tmpImmediatelyCharge, _tmpStopPowerSupply, _tmpNextChargeTimerReservation, _tmpChargingTimer, _tmpRemoteHvac);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when reading throws, so
            // a later acquire can reuse the statement.
            _cursor.close();
            _statement.release();
        }
    }
}

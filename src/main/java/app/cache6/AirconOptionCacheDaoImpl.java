/*
 * Stores and reads back one air-conditioning option record per service name and relation id in the
 * table FUNC041_AirconOptionCache, over a RoomDatabase that it shares with an
 * AirconOptionInsertAdapter. The insert method hands the entity to that adapter inside a
 * transaction. The find method binds the two keys into a parameterised SELECT, reads only the
 * first matching row, and rebuilds an AirconOptionCache from its columns. Integer columns written
 * as 1 or 0 by the adapter are turned back into booleans here, so the two classes must agree on
 * column names and encodings.
 */
package app.cache6;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.AirconOptionCache;

/**
 * Room-style data-access implementation for one entity. Every read and write goes through the
 * database passed to the constructor.
 */
public final class AirconOptionCacheDaoImpl extends ProposalCacheDao {
    /**
     * Used for transactions and queries, and also handed to the insert adapter, so both work on
     * the same connection pool and transaction state.
     */
    public final RoomDatabase database;
    /**
     * Built once per DAO, so the adapter's compiled INSERT statement can be reused across calls to
     * insert.
     */
    public final AirconOptionInsertAdapter insertAdapter;

    public AirconOptionCacheDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AirconOptionInsertAdapter(database);
    }

    @Override
    public void insert(final AirconOptionCache option) {
        // Room's guard against running this blocking call from inside a suspending transaction. It
        // throws there, before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        // Wraps the single insert so that a failure while binding or executing leaves the table
        // unchanged.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(option);
            // Reached only if the adapter did not throw. Without this mark, endTransaction rolls
            // the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure. It commits when the transaction was marked
            // successful and rolls back otherwise.
            this.database.endTransaction();
        }
    }

    @Override
    public AirconOptionCache find(final String serviceName, final String relationId) {
        // Takes a pooled query object sized for two arguments. It must be given back with release,
        // which the finally block at the end does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FUNC041_AirconOptionCache WHERE serviceName = ? AND relationId = ?", 2);
        int _argIndex = 1;
        // A null key is bound as SQL NULL. Because "serviceName = NULL" is never true in SQL, a
        // null key matches no row, and find returns null.
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        _argIndex = 2;
        // Same NULL handling for the second key: a null relationId finds nothing.
        if (relationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs the query synchronously on the calling thread and returns a cursor that has to be
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Columns are located by name, so the table's column order does not matter. A missing
            // column throws here, before any row is read.
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfReservationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNo");
            final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activeStatus");
            final int _cursorIndexOfScheduleDateYear = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDateYear");
            final int _cursorIndexOfScheduleDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDateMonth");
            final int _cursorIndexOfScheduleDateDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDateDay");
            final int _cursorIndexOfScheduleTimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTimeHour");
            final int _cursorIndexOfScheduleTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTimeMinute");
            final int _cursorIndexOfSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "snooze");
            final int _cursorIndexOfAirCon = CursorUtil.getColumnIndexOrThrow(_cursor, "air_con");
            final int _cursorIndexOfSettingTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "settingTimer");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnit");
            final int _cursorIndexOfFrontGlassDefroster = CursorUtil.getColumnIndexOrThrow(_cursor, "frontGlassDefroster");
            final int _cursorIndexOfRearGlassDefroster = CursorUtil.getColumnIndexOrThrow(_cursor, "rearGlassDefroster");
            final int _cursorIndexOfDrivingSeatHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingSeatHeater");
            final int _cursorIndexOfPassengerSeatHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerSeatHeater");
            final int _cursorIndexOfRearSeatHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "rearSeatHeater");
            final int _cursorIndexOfSteeringHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "steeringHeater");
            final int _cursorIndexOfDrivingSeatVent = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingSeatVent");
            final int _cursorIndexOfPassengerSeatVent = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerSeatVent");
            final int _cursorIndexOfRearSeatVent = CursorUtil.getColumnIndexOrThrow(_cursor, "rearSeatVent");
            final int _cursorIndexOfLowTempEngineStart = CursorUtil.getColumnIndexOrThrow(_cursor, "lowTempEngineStart");
            final AirconOptionCache _result;
            // Only the first row is used. No match gives null, and any further matching rows are
            // ignored.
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
                final int _tmpReservationNo = _cursor.getInt(_cursorIndexOfReservationNo);
                final boolean _tmpActiveStatus;
                // Booleans are stored as integers: 0 becomes false, and any other value becomes
                // true, so 1 or even 2 read as true.
                final int _tmp = _cursor.getInt(_cursorIndexOfActiveStatus);
                _tmpActiveStatus = _tmp != 0;
                final int _tmpScheduleDateYear = _cursor.getInt(_cursorIndexOfScheduleDateYear);
                final int _tmpScheduleDateMonth = _cursor.getInt(_cursorIndexOfScheduleDateMonth);
                final int _tmpScheduleDateDay = _cursor.getInt(_cursorIndexOfScheduleDateDay);
                final int _tmpScheduleTimeHour = _cursor.getInt(_cursorIndexOfScheduleTimeHour);
                final int _tmpScheduleTimeMinute = _cursor.getInt(_cursorIndexOfScheduleTimeMinute);
                final String _tmpSnooze;
                if (_cursor.isNull(_cursorIndexOfSnooze)) {
                    _tmpSnooze = null;
                } else {
                    _tmpSnooze = _cursor.getString(_cursorIndexOfSnooze);
                }
                final boolean _tmpAirCon;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfAirCon);
                _tmpAirCon = _tmp_1 != 0;
                final int _tmpSettingTimer = _cursor.getInt(_cursorIndexOfSettingTimer);
                // The adapter stores the float widened to double. Narrowing back to float here
                // restores the exact value, for example 21.5f comes back as 21.5f.
                final float _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
                final int _tmpTemperatureUnit = _cursor.getInt(_cursorIndexOfTemperatureUnit);
                final boolean _tmpFrontGlassDefroster;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfFrontGlassDefroster);
                _tmpFrontGlassDefroster = _tmp_2 != 0;
                final boolean _tmpRearGlassDefroster;
                final int _tmp_3 = _cursor.getInt(_cursorIndexOfRearGlassDefroster);
                _tmpRearGlassDefroster = _tmp_3 != 0;
                final boolean _tmpDrivingSeatHeater;
                final int _tmp_4 = _cursor.getInt(_cursorIndexOfDrivingSeatHeater);
                _tmpDrivingSeatHeater = _tmp_4 != 0;
                final boolean _tmpPassengerSeatHeater;
                final int _tmp_5 = _cursor.getInt(_cursorIndexOfPassengerSeatHeater);
                _tmpPassengerSeatHeater = _tmp_5 != 0;
                final boolean _tmpRearSeatHeater;
                final int _tmp_6 = _cursor.getInt(_cursorIndexOfRearSeatHeater);
                _tmpRearSeatHeater = _tmp_6 != 0;
                final boolean _tmpSteeringHeater;
                final int _tmp_7 = _cursor.getInt(_cursorIndexOfSteeringHeater);
                _tmpSteeringHeater = _tmp_7 != 0;
                final boolean _tmpDrivingSeatVent;
                final int _tmp_8 = _cursor.getInt(_cursorIndexOfDrivingSeatVent);
                _tmpDrivingSeatVent = _tmp_8 != 0;
                final boolean _tmpPassengerSeatVent;
                final int _tmp_9 = _cursor.getInt(_cursorIndexOfPassengerSeatVent);
                _tmpPassengerSeatVent = _tmp_9 != 0;
                final boolean _tmpRearSeatVent;
                final int _tmp_10 = _cursor.getInt(_cursorIndexOfRearSeatVent);
                _tmpRearSeatVent = _tmp_10 != 0;
                // Unlike the other flags, this one has three states. A NULL column gives null, 0
                // gives false, and any other integer gives true.
                final Boolean _tmpLowTempEngineStart;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfLowTempEngineStart)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfLowTempEngineStart);
                }
                // The Integer step keeps NULL apart from 0, which a plain getInt could not do.
                if (_tmp_11 == null) {
                    _tmpLowTempEngineStart = null;
                } else {
                    _tmpLowTempEngineStart = _tmp_11 != 0;
                }
                // The arguments are positional, so their order has to follow the parameter order
                // of AirconOptionCache's constructor.
                _result = new AirconOptionCache(_tmpServiceName, _tmpRelationId, _tmpReservationNo, _tmpActiveStatus, _tmpScheduleDateYear, _tmpScheduleDateMonth, _tmpScheduleDateDay, _tmpScheduleTimeHour, _tmpScheduleTimeMinute, _tmpSnooze, _tmpAirCon, _tmpSettingTimer, _tmpTemperature, _tmpTemperatureUnit, _tmpFrontGlassDefroster, _tmpRearGlassDefroster, _tmpDrivingSeatHeater, _tmpPassengerSeatHeater, _tmpRearSeatHeater, _tmpSteeringHeater, _tmpDrivingSeatVent, _tmpPassengerSeatVent, _tmpRearSeatVent, _tmpLowTempEngineStart);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when a column lookup or
            // a read throws.
            _cursor.close();
            // This is done after the cursor is closed, because the statement is returned to the
            // shared pool for reuse.
            _statement.release();
        }
    }
}

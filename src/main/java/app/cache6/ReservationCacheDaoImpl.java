/*
 * Stores and loads a list of air-conditioning reservation records in one SQLite table through
 * Room, flattening each record and its nested objects into 30 columns. The Inserter maps an
 * entity's nested objects onto fixed parameter positions and writes NULL for every column of an
 * absent object. getAll reverses this: it creates each nested object only when at least one of its
 * columns is non-NULL. replaceAll runs deleteAll and then insertAll inside one outer transaction,
 * so the table's contents are swapped as a unit. Every operation works on the single RoomDatabase
 * passed to the constructor.
 */
package app.cache6;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import app.cache.ConvAirConditioningReservationCache;
import app.cache.AirConditioningSettingsCache;
import app.cache.ConvAirConditioningSettingsCache;
import app.cache.Degree;
import app.cache.ConvOnetimeCache;
import app.cache.RemoteHvacCache;
import app.cache.RepetitionCache;
import app.cache.VentilationCache;
import app.cache.VentilationParameterCache;
import app.cache2.NullParamBinder;
import app.cache2.StatementBinder;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC173Conv_RealtimeStatusSetting;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC173Conv_TemperatureSetting;

/**
 * Implements the list operations declared by ReplaceableListDao for the reservation table; each
 * method uses the one database and the two statement helpers created in the constructor.
 */
public final class ReservationCacheDaoImpl extends ReplaceableListDao {
    /**
     * Database that owns every transaction and query here; insertAll, deleteAll, replaceAll and
     * getAll all call into it.
     */
    public final RoomDatabase database;
    /**
     * Used by insertAll; builds the INSERT from createQuery and calls bind once per list element.
     */
    public final Inserter insertAdapter;

    /**
     * Holds the compiled DELETE; deleteAll borrows it with acquire and must hand it back with
     * release.
     */
    public final Deleter deleteAdapter;

    /**
     * Writes one reservation entity into the 30 parameters of the INSERT; each parameter position
     * is fixed by the column list in createQuery.
     */
    public static final class Inserter extends EntityInsertionAdapter {
        public Inserter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // Column order here sets bind's positions: 1–2 top level, 3–5 onetime, 6–8 repetition,
            // 9–13 remote HVAC scalars, 14–16 temperature setting, 17–24 heater parameters, 25–28
            // ventilation, 29–30 realtime status. Adding or moving a column means renumbering
            // every bind call after it. OR ABORT makes a constraint conflict fail the statement
            // with an exception instead of replacing the row.
            return "INSERT OR ABORT INTO `FUNC173Conv_OpeEConacReservationGetCache` (`reservationNo`,`activeStatus`,`onetime_date`,`onetime_hours`,`onetime_minutes`,`repetition_week`,`repetition_hours`,`repetition_minutes`,`option1`,`option2`,`option3`,`rmtEGSTTime`,`engineStartPermission`,`indicate`,`scale`,`temperature`,`frontDriverSeatHeater`,`frontPassengerSeatHeater`,`rearDriverSeatHeater`,`rearPassengerSeatHeater`,`steeringHeater`,`frontDefogger`,`rearDefogger`,`mirrorHeater`,`frontDriverSeatVentilation`,`frontPassengerSeatVentilation`,`rearDriverSeatVentilation`,`rearPassengerSeatVentilation`,`count`,`interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object o) {
            // Any object that is not an ConvAirConditioningReservationCache fails here with a
            // ClassCastException before anything is bound.
            ConvAirConditioningReservationCache entity = (ConvAirConditioningReservationCache) o;
            // Bound from primitive ints, so columns 1 and 2 are never NULL from this adapter.
            statement.bindLong(1, entity.reservationNo);
            statement.bindLong(2, entity.activeStatus);
            // Declared here but first assigned further down, where it holds the heater parameter
            // object rather than a temperature setting.
            AirConditioningSettingsCache temperatureSetting;
            ConvOnetimeCache onetime = entity.onetime;
            // Each nested object is null-checked before its fields are read; a null object leaves
            // all of its columns NULL, which getAll reads back as a null object.
            if (onetime != null) {
                if (onetime.date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, onetime.date);
                }
                // hours and minutes are primitives, so a non-null onetime always writes non-NULL
                // values to 4 and 5, and getAll rebuilds the object even when date is null.
                // Example: onetime with date null, hours 7, minutes 30 binds NULL, 7, 30 and is
                // read back with those values.
                statement.bindLong(4, onetime.hours);
                statement.bindLong(5, onetime.minutes);
            } else {
                // The helper receives exactly the three positions the other branch fills: 3, 4 and
                // 5.
                NullParamBinder.bindNulls(statement, 3, 4, 5);
            }
            RepetitionCache repetition = entity.repetition;
            if (repetition != null) {
                // Same layout as onetime: week is the only nullable field, and hours and minutes
                // are always bound when the object exists.
                if (repetition.week == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, repetition.week);
                }
                statement.bindLong(7, repetition.hours);
                statement.bindLong(8, repetition.minutes);
            } else {
                NullParamBinder.bindNulls(statement, 6, 7, 8);
            }
            RemoteHvacCache remoteHvac = entity.remoteHvac;
            if (remoteHvac != null) {
                // Each boxed Integer field maps Java null to SQL NULL; intValue is called only
                // after the null test, so unboxing cannot throw here.
                if (remoteHvac.option1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, remoteHvac.option1.intValue());
                }
                if (remoteHvac.option2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, remoteHvac.option2.intValue());
                }
                if (remoteHvac.option3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, remoteHvac.option3.intValue());
                }
                if (remoteHvac.rmtEgstTime == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, remoteHvac.rmtEgstTime.intValue());
                }
                if (remoteHvac.engineStartPermission == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, remoteHvac.engineStartPermission.intValue());
                }
                ConvAirConditioningSettingsCache airConditioningSettings = remoteHvac.airConditioningSettings;
                // Settings cover positions 14 through 24; each branch below binds all eleven of
                // them, and that must hold after any change.
                if (airConditioningSettings != null) {
                    FUNC173Conv_TemperatureSetting temperatureSetting1 = airConditioningSettings.temperatureSetting;
                    if (temperatureSetting1 != null) {
                        // indicate is primitive, so a non-null temperature setting always makes
                        // column 14 non-NULL and getAll recreates the setting even when it has no
                        // Degree.
                        statement.bindLong(14, temperatureSetting1.getIndicate());
                        Degree degree = temperatureSetting1.getDegree();
                        if (degree != null) {
                            if (degree.scale == null) {
                                statement.bindNull(15);
                            } else {
                                statement.bindString(15, degree.scale);
                            }
                            // temperature is primitive, so a present Degree always writes a value
                            // to 16.
                            statement.bindLong(16, degree.temperature);
                        } else {
                            statement.bindNull(15);
                            statement.bindNull(16);
                        }
                    } else {
                        // No temperature setting: its three positions 14, 15 and 16 are all NULL.
                        statement.bindNull(14);
                        statement.bindNull(15);
                        statement.bindNull(16);
                    }
                    // The heater parameter object is stored in the variable declared above;
                    // positions 17–24 follow the column order of createQuery.
                    temperatureSetting = airConditioningSettings.parameter;
                    if (temperatureSetting != null) {
                        if (temperatureSetting.frontDriverSeatHeater == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindLong(17, temperatureSetting.frontDriverSeatHeater.intValue());
                        }
                        if (temperatureSetting.frontPassengerSeatHeater == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindLong(18, temperatureSetting.frontPassengerSeatHeater.intValue());
                        }
                        if (temperatureSetting.rearDriverSeatHeater == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindLong(19, temperatureSetting.rearDriverSeatHeater.intValue());
                        }
                        if (temperatureSetting.rearPassengerSeatHeater == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindLong(20, temperatureSetting.rearPassengerSeatHeater.intValue());
                        }
                        if (temperatureSetting.steeringHeater == null) {
                            statement.bindNull(21);
                        } else {
                            statement.bindLong(21, temperatureSetting.steeringHeater.intValue());
                        }
                        if (temperatureSetting.frontDefogger == null) {
                            statement.bindNull(22);
                        } else {
                            statement.bindLong(22, temperatureSetting.frontDefogger.intValue());
                        }
                        if (temperatureSetting.rearDefogger == null) {
                            statement.bindNull(23);
                        } else {
                            statement.bindLong(23, temperatureSetting.rearDefogger.intValue());
                        }
                        // The test is written in the opposite order from its neighbors but has the
                        // same effect: non-null binds the value, null binds NULL.
                        if (temperatureSetting.mirrorHeater != null) {
                            statement.bindLong(24, temperatureSetting.mirrorHeater.intValue());
                        } else {
                            statement.bindNull(24);
                        }
                    } else {
                        // Missing parameter object: positions 17 to 24 are passed as four, then
                        // three, then one.
                        StatementBinder.bindNulls(statement, 17, 18, 19, 20);
                        NullParamBinder.bindNulls(statement, 21, 22, 23);
                        statement.bindNull(24);
                    }
                } else {
                    // No settings object: positions 14 to 24, eleven in all, are passed as 4 + 4 +
                    // 3.
                    StatementBinder.bindNulls(statement, 14, 15, 16, 17);
                    StatementBinder.bindNulls(statement, 18, 19, 20, 21);
                    NullParamBinder.bindNulls(statement, 22, 23, 24);
                }
                VentilationCache ventilation = remoteHvac.ventilation;
                // A ventilation object whose parameter is null writes the same four NULLs as a
                // missing ventilation object, so getAll returns null ventilation for both.
                if (ventilation != null) {
                    VentilationParameterCache ventilationParameter = ventilation.ventilationParameter;
                    if (ventilationParameter != null) {
                        if (ventilationParameter.frontDriverSeatVentilation == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindLong(25, ventilationParameter.frontDriverSeatVentilation.intValue());
                        }
                        if (ventilationParameter.frontPassengerSeatVentilation == null) {
                            statement.bindNull(26);
                        } else {
                            statement.bindLong(26, ventilationParameter.frontPassengerSeatVentilation.intValue());
                        }
                        if (ventilationParameter.rearDriverSeatVentilation == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindLong(27, ventilationParameter.rearDriverSeatVentilation.intValue());
                        }
                        if (ventilationParameter.rearPassengerSeatVentilation == null) {
                            statement.bindNull(28);
                        } else {
                            statement.bindLong(28, ventilationParameter.rearPassengerSeatVentilation.intValue());
                        }
                    } else {
                        statement.bindNull(25);
                        statement.bindNull(26);
                        statement.bindNull(27);
                        statement.bindNull(28);
                    }
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                // count and interval go to the last two positions, 29 and 30.
                FUNC173Conv_RealtimeStatusSetting realtimeStatusSetting = remoteHvac.realtimeStatusSetting;
                if (realtimeStatusSetting != null) {
                    if (realtimeStatusSetting.getCount() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindLong(29, realtimeStatusSetting.getCount().intValue());
                    }
                    // A non-null interval binds 30 and returns at once; a null interval or a
                    // missing status setting falls through to the shared bindNull(30) below.
                    if (realtimeStatusSetting.getInterval() != null) {
                        statement.bindLong(30, realtimeStatusSetting.getInterval().intValue());
                        return;
                    }
                } else {
                    statement.bindNull(29);
                }
                statement.bindNull(30);
                // Keeps control out of the block below, which handles only a missing remote HVAC
                // object.
                return;
            }
            // Reached only when remoteHvac is null; these five four-position calls plus 29 and 30
            // cover all 22 positions from 9 to 30. Example: an entity with only onetime set gets
            // values at 1–5, the repetition null branch for 6–8, and these calls for 9–30.
            StatementBinder.bindNulls(statement, 9, 10, 11, 12);
            StatementBinder.bindNulls(statement, 13, 14, 15, 16);
            StatementBinder.bindNulls(statement, 17, 18, 19, 20);
            StatementBinder.bindNulls(statement, 21, 22, 23, 24);
            StatementBinder.bindNulls(statement, 25, 26, 27, 28);
            statement.bindNull(29);
            statement.bindNull(30);
        }
    }

    /**
     * Statement with no parameters; Room compiles it once and lends it out between acquire and
     * release.
     */
    public static final class Deleter extends SharedSQLiteStatement {
        public Deleter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // With no WHERE clause, it removes every row in the table.
            return "DELETE FROM FUNC173Conv_OpeEConacReservationGetCache";
        }
    }

    /**
     * Both helpers are tied to the same database, so their statements run inside transactions
     * begun on it.
     */
    public ReservationCacheDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new Inserter(__db);
        this.deleteAdapter = new Deleter(__db);
    }

    /**
     * Inserts every entity in the list. `setTransactionSuccessful` runs only when every insert succeeded. `endTransaction`
     * runs in `finally` whether or not an insert threw. An empty list inserts nothing.
     */
    @Override
    public final void insertAll(List<ConvAirConditioningReservationCache> list) {
        // Room's check runs before the transaction begins, so a rejected call opens no
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An exception from any row, such as an OR ABORT conflict, skips `setTransactionSuccessful` and goes
            // straight to `finally`.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Empties the table in its own transaction; when called from replaceAll, that transaction is
     * nested inside the outer one.
     */
    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before beginTransaction; the finally releases it only after endTransaction, so
        // the statement is returned even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Returns the number of deleted rows, which this method discards.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Every acquire needs this release; without it the shared statement stays checked out.
            this.deleteAdapter.release(stmt);
        }
    }

    // Deletes all rows and inserts the given list in one transaction.
    @Override
    public final void replaceAll(List<ConvAirConditioningReservationCache> list) {
        // `deleteAll` and `insertAll` each run their own `beginTransaction`/`setTransactionSuccessful`/`endTransaction` sequence inside
        // this outer one.
        this.database.beginTransaction();
        try {
            // The delete runs before the insert, so new rows never mix with old ones. With
            // Android's nested transactions, an inner endTransaction without success marks the
            // whole transaction for rollback, so a failing insert also undoes this delete and the
            // old rows remain.
            deleteAll();
            insertAll(list);
            // Reached only if both calls returned normally. If either throws, `setTransactionSuccessful` is skipped
            // here and only `endTransaction` runs.
            this.database.setTransactionSuccessful();
        } finally {
            // Commits or rolls back the delete and the insert together.
            this.database.endTransaction();
        }
    }

    /**
     * Reads every row and rebuilds the nested objects from the flat columns; an empty table yields
     * an empty list, not null.
     */
    @Override
    public final List<ConvAirConditioningReservationCache> getAll() {
        // The query has zero bound arguments; the object is released in the finally once the
        // cursor is closed.
        RoomSQLiteQuery c = RoomSQLiteQuery.acquire("SELECT * FROM FUNC173Conv_OpeEConacReservationGetCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, c, false);
        List<ConvAirConditioningReservationCache> _result;
        try {
            // Indices are looked up by name once, before the loop, so the physical column order
            // does not matter; a missing column throws before any row is read.
            int _cursorIndexOfReservationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationNo");
            int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activeStatus");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "onetime_date");
            int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "onetime_hours");
            int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "onetime_minutes");
            int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition_week");
            int _cursorIndexOfHours2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition_hours");
            int _cursorIndexOfMinutes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition_minutes");
            int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option1");
            int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option2");
            int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option3");
            int _cursorIndexOfRmtEgstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rmtEGSTTime");
            int _cursorIndexOfEngineStartPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStartPermission");
            int _cursorIndexOfIndicate = CursorUtil.getColumnIndexOrThrow(_cursor, "indicate");
            int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
            int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            int _cursorIndexOfFrontDriverSeatHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "frontDriverSeatHeater");
            int _cursorIndexOfFrontPassengerSeatHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPassengerSeatHeater");
            int _cursorIndexOfRearDriverSeatHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "rearDriverSeatHeater");
            int _cursorIndexOfRearPassengerSeatHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "rearPassengerSeatHeater");
            int _cursorIndexOfSteeringHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "steeringHeater");
            int _cursorIndexOfFrontDefogger = CursorUtil.getColumnIndexOrThrow(_cursor, "frontDefogger");
            int _cursorIndexOfRearDefogger = CursorUtil.getColumnIndexOrThrow(_cursor, "rearDefogger");
            int _cursorIndexOfMirrorHeater = CursorUtil.getColumnIndexOrThrow(_cursor, "mirrorHeater");
            int _cursorIndexOfFrontDriverSeatVentilation = CursorUtil.getColumnIndexOrThrow(_cursor, "frontDriverSeatVentilation");
            int _cursorIndexOfFrontPassengerSeatVentilation = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPassengerSeatVentilation");
            int _cursorIndexOfRearDriverSeatVentilation = CursorUtil.getColumnIndexOrThrow(_cursor, "rearDriverSeatVentilation");
            int _cursorIndexOfRearPassengerSeatVentilation = CursorUtil.getColumnIndexOrThrow(_cursor, "rearPassengerSeatVentilation");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            // Sized from the row count so the list does not grow while rows are added.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Read with getInt and no null check, matching the primitive binds that always
                // give these columns a value.
                int _tmpReservationNo = _cursor.getInt(_cursorIndexOfReservationNo);
                int _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
                // An embedded object stays null when all of its columns are null.
                ConvOnetimeCache _tmpOnetime = null;
                // Example: date NULL, hours 8, minutes 0 passes this test and builds onetime with
                // a null date, 8 and 0.
                if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfMinutes))) {
                    String _tmpDate;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    }
                    // Hours and minutes are read with no null check; rows written by the Inserter
                    // always set both whenever the object existed.
                    _tmpOnetime = new ConvOnetimeCache(_tmpDate, _cursor.getInt(_cursorIndexOfHours), _cursor.getInt(_cursorIndexOfMinutes));
                }
                RepetitionCache _tmpRepetition = null;
                if (!(_cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfHours2) && _cursor.isNull(_cursorIndexOfMinutes2))) {
                    String _tmpWeek;
                    if (_cursor.isNull(_cursorIndexOfWeek)) {
                        _tmpWeek = null;
                    } else {
                        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                    }
                    _tmpRepetition = new RepetitionCache(_tmpWeek, _cursor.getInt(_cursorIndexOfHours2), _cursor.getInt(_cursorIndexOfMinutes2));
                }
                RemoteHvacCache _tmpRemoteHvac = null;
                // The presence check spans all 22 columns from 9 to 30, nested groups included, so
                // a row with only interval set still yields a RemoteHvacCache whose options are
                // null.
                if (!(_cursor.isNull(_cursorIndexOfOption1) && _cursor.isNull(_cursorIndexOfOption2) && _cursor.isNull(_cursorIndexOfOption3) && _cursor.isNull(_cursorIndexOfRmtEgstTime) && _cursor.isNull(_cursorIndexOfEngineStartPermission) && _cursor.isNull(_cursorIndexOfIndicate) && _cursor.isNull(_cursorIndexOfScale) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfFrontDriverSeatHeater) && _cursor.isNull(_cursorIndexOfFrontPassengerSeatHeater) && _cursor.isNull(_cursorIndexOfRearDriverSeatHeater) && _cursor.isNull(_cursorIndexOfRearPassengerSeatHeater) && _cursor.isNull(_cursorIndexOfSteeringHeater) && _cursor.isNull(_cursorIndexOfFrontDefogger) && _cursor.isNull(_cursorIndexOfRearDefogger) && _cursor.isNull(_cursorIndexOfMirrorHeater) && _cursor.isNull(_cursorIndexOfFrontDriverSeatVentilation) && _cursor.isNull(_cursorIndexOfFrontPassengerSeatVentilation) && _cursor.isNull(_cursorIndexOfRearDriverSeatVentilation) && _cursor.isNull(_cursorIndexOfRearPassengerSeatVentilation) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfInterval))) {
                    Integer _tmpOption1 = _cursor.isNull(_cursorIndexOfOption1) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOption1));
                    Integer _tmpOption2 = _cursor.isNull(_cursorIndexOfOption2) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOption2));
                    Integer _tmpOption3 = _cursor.isNull(_cursorIndexOfOption3) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOption3));
                    Integer _tmpRmtEgstTime = _cursor.isNull(_cursorIndexOfRmtEgstTime) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRmtEgstTime));
                    Integer _tmpEngineStartPermission = _cursor.isNull(_cursorIndexOfEngineStartPermission) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEngineStartPermission));
                    ConvAirConditioningSettingsCache _tmpAirConditioningSettings2 = null;
                    // Covers columns 14 to 24; a settings object written with both its temperature
                    // setting and its parameter null has all of these NULL and is read back as
                    // null settings.
                    if (!(_cursor.isNull(_cursorIndexOfIndicate) && _cursor.isNull(_cursorIndexOfScale) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfFrontDriverSeatHeater) && _cursor.isNull(_cursorIndexOfFrontPassengerSeatHeater) && _cursor.isNull(_cursorIndexOfRearDriverSeatHeater) && _cursor.isNull(_cursorIndexOfRearPassengerSeatHeater) && _cursor.isNull(_cursorIndexOfSteeringHeater) && _cursor.isNull(_cursorIndexOfFrontDefogger) && _cursor.isNull(_cursorIndexOfRearDefogger) && _cursor.isNull(_cursorIndexOfMirrorHeater))) {
                        FUNC173Conv_TemperatureSetting _tmpTemperatureSetting = null;
                        if (!(_cursor.isNull(_cursorIndexOfIndicate) && _cursor.isNull(_cursorIndexOfScale) && _cursor.isNull(_cursorIndexOfTemperature))) {
                            // indicate, like temperature below, is read with no null check once
                            // the group test has passed.
                            int _tmpIndicate = _cursor.getInt(_cursorIndexOfIndicate);
                            Degree _tmpDegree = null;
                            // `Degree` exists if `scale` or `temperature` is non-NULL.
                            // `temperature` is read with no null check.
                            if (!(_cursor.isNull(_cursorIndexOfScale) && _cursor.isNull(_cursorIndexOfTemperature))) {
                                String _tmpScale;
                                if (_cursor.isNull(_cursorIndexOfScale)) {
                                    _tmpScale = null;
                                } else {
                                    _tmpScale = _cursor.getString(_cursorIndexOfScale);
                                }
                                _tmpDegree = new Degree(_tmpScale, _cursor.getInt(_cursorIndexOfTemperature));
                            }
                            _tmpTemperatureSetting = new FUNC173Conv_TemperatureSetting(_tmpIndicate, _tmpDegree);
                        }
                        AirConditioningSettingsCache _tmpParameter = null;
                        // Example: if only mirrorHeater holds 1, the parameter object gets seven
                        // nulls and mirrorHeater 1.
                        if (!(_cursor.isNull(_cursorIndexOfFrontDriverSeatHeater) && _cursor.isNull(_cursorIndexOfFrontPassengerSeatHeater) && _cursor.isNull(_cursorIndexOfRearDriverSeatHeater) && _cursor.isNull(_cursorIndexOfRearPassengerSeatHeater) && _cursor.isNull(_cursorIndexOfSteeringHeater) && _cursor.isNull(_cursorIndexOfFrontDefogger) && _cursor.isNull(_cursorIndexOfRearDefogger) && _cursor.isNull(_cursorIndexOfMirrorHeater))) {
                            Integer _tmpFrontDriverSeatHeater;
                            Integer _tmpFrontPassengerSeatHeater;
                            Integer _tmpSteeringHeater;
                            Integer _tmpFrontDefogger;
                            Integer _tmpRearDefogger;
                            if (_cursor.isNull(_cursorIndexOfFrontDriverSeatHeater)) {
                                _tmpFrontDriverSeatHeater = null;
                            } else {
                                _tmpFrontDriverSeatHeater = Integer.valueOf(_cursor.getInt(_cursorIndexOfFrontDriverSeatHeater));
                            }
                            if (_cursor.isNull(_cursorIndexOfFrontPassengerSeatHeater)) {
                                _tmpFrontPassengerSeatHeater = null;
                            } else {
                                _tmpFrontPassengerSeatHeater = Integer.valueOf(_cursor.getInt(_cursorIndexOfFrontPassengerSeatHeater));
                            }
                            Integer _tmpRearDriverSeatHeater = _cursor.isNull(_cursorIndexOfRearDriverSeatHeater) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRearDriverSeatHeater));
                            Integer _tmpRearPassengerSeatHeater = _cursor.isNull(_cursorIndexOfRearPassengerSeatHeater) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRearPassengerSeatHeater));
                            if (_cursor.isNull(_cursorIndexOfSteeringHeater)) {
                                _tmpSteeringHeater = null;
                            } else {
                                _tmpSteeringHeater = Integer.valueOf(_cursor.getInt(_cursorIndexOfSteeringHeater));
                            }
                            if (_cursor.isNull(_cursorIndexOfFrontDefogger)) {
                                _tmpFrontDefogger = null;
                            } else {
                                _tmpFrontDefogger = Integer.valueOf(_cursor.getInt(_cursorIndexOfFrontDefogger));
                            }
                            if (_cursor.isNull(_cursorIndexOfRearDefogger)) {
                                _tmpRearDefogger = null;
                            } else {
                                _tmpRearDefogger = Integer.valueOf(_cursor.getInt(_cursorIndexOfRearDefogger));
                            }
                            Integer _tmpMirrorHeater = _cursor.isNull(_cursorIndexOfMirrorHeater) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMirrorHeater));
                            _tmpParameter = new AirConditioningSettingsCache(_tmpFrontDriverSeatHeater, _tmpFrontPassengerSeatHeater, _tmpRearDriverSeatHeater, _tmpRearPassengerSeatHeater, _tmpSteeringHeater, _tmpFrontDefogger, _tmpRearDefogger, _tmpMirrorHeater);
                        }
                        // Either part may be null here, but not both, because the enclosing test
                        // required a non-NULL column among 14–24.
                        _tmpAirConditioningSettings2 = new ConvAirConditioningSettingsCache(_tmpTemperatureSetting, _tmpParameter);
                    }
                    VentilationCache _tmpVentilation = null;
                    if (!(_cursor.isNull(_cursorIndexOfFrontDriverSeatVentilation) && _cursor.isNull(_cursorIndexOfFrontPassengerSeatVentilation) && _cursor.isNull(_cursorIndexOfRearDriverSeatVentilation) && _cursor.isNull(_cursorIndexOfRearPassengerSeatVentilation))) {
                        VentilationParameterCache _tmpVentilationParameter = null;
                        // Same four-column condition as the enclosing test, so a
                        // VentilationParameterCache is always built here and a VentilationCache is
                        // never returned with a null parameter.
                        if (!(_cursor.isNull(_cursorIndexOfFrontDriverSeatVentilation) && _cursor.isNull(_cursorIndexOfFrontPassengerSeatVentilation) && _cursor.isNull(_cursorIndexOfRearDriverSeatVentilation) && _cursor.isNull(_cursorIndexOfRearPassengerSeatVentilation))) {
                            Integer _tmpFrontDriverSeatVentilation;
                            Integer _tmpFrontPassengerSeatVentilation;
                            Integer _tmpRearDriverSeatVentilation;
                            Integer _tmpRearPassengerSeatVentilation;
                            if (_cursor.isNull(_cursorIndexOfFrontDriverSeatVentilation)) {
                                _tmpFrontDriverSeatVentilation = null;
                            } else {
                                _tmpFrontDriverSeatVentilation = Integer.valueOf(_cursor.getInt(_cursorIndexOfFrontDriverSeatVentilation));
                            }
                            if (_cursor.isNull(_cursorIndexOfFrontPassengerSeatVentilation)) {
                                _tmpFrontPassengerSeatVentilation = null;
                            } else {
                                _tmpFrontPassengerSeatVentilation = Integer.valueOf(_cursor.getInt(_cursorIndexOfFrontPassengerSeatVentilation));
                            }
                            if (_cursor.isNull(_cursorIndexOfRearDriverSeatVentilation)) {
                                _tmpRearDriverSeatVentilation = null;
                            } else {
                                _tmpRearDriverSeatVentilation = Integer.valueOf(_cursor.getInt(_cursorIndexOfRearDriverSeatVentilation));
                            }
                            if (_cursor.isNull(_cursorIndexOfRearPassengerSeatVentilation)) {
                                _tmpRearPassengerSeatVentilation = null;
                            } else {
                                _tmpRearPassengerSeatVentilation = Integer.valueOf(_cursor.getInt(_cursorIndexOfRearPassengerSeatVentilation));
                            }
                            _tmpVentilationParameter = new VentilationParameterCache(_tmpFrontDriverSeatVentilation, _tmpFrontPassengerSeatVentilation, _tmpRearDriverSeatVentilation, _tmpRearPassengerSeatVentilation);
                        }
                        _tmpVentilation = new VentilationCache(_tmpVentilationParameter);
                    }
                    FUNC173Conv_RealtimeStatusSetting _tmpRealtimeStatusSetting = null;
                    // A status setting is built when count or interval is non-NULL; the other one
                    // stays null.
                    if (!(_cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfInterval))) {
                        _tmpRealtimeStatusSetting = new FUNC173Conv_RealtimeStatusSetting(_cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount)), _cursor.isNull(_cursorIndexOfInterval) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfInterval)));
                    }
                    _tmpRemoteHvac = new RemoteHvacCache(_tmpOption1, _tmpOption2, _tmpOption3, _tmpRmtEgstTime, _tmpEngineStartPermission, _tmpAirConditioningSettings2, _tmpVentilation, _tmpRealtimeStatusSetting);
                }
                // Rows are added in the order SQLite returns them, since the SELECT has no ORDER
                // BY.
                _result.add(new ConvAirConditioningReservationCache(_tmpReservationNo, _tmpActiveStatus, _tmpOnetime, _tmpRepetition, _tmpRemoteHvac));
            }
        } finally {
            // The cursor is closed and the query released in the finally, so both happen even when
            // reading a row throws.
            _cursor.close();
            c.release();
        }
        return _result;
    }
}

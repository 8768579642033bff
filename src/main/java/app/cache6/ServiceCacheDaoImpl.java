/*
 * Reads and writes one car's cached vehicle information in Room, along with the rows tied to it
 * through the joined service-name-and-relation key. Reads go through query, which binds the
 * arguments with statement and turns each row into nested objects with readVehicleInformation.
 * solarMonths and timerCharges then read the related tables by the key of the row found. Writes
 * use the inserter and deleter helpers built in the constructor, each wrapped in a transaction on
 * the one shared database. The replace methods wrap the base class's steps in an outer
 * transaction, so those steps commit or roll back together.
 */
package app.cache6;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.MonthlySolarCumulativePowerGenerationCache;
import app.cache.SolarPowerGenerationInfoCache;
import app.cache.VehicleInformationCache;
import app.cache.VehicleInformationAndRelation;
import app.cache.VehicleInformationResponseCache;
import app.cache.VehicleRenveVexCache;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.PositionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RealtimeStatusResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteHvacInfo;

/**
 * Room implementation of ServiceCacheDao: the cached FUNC001 vehicle information of each car (one
 * flat row per car in func001_vehicleinformationresponsecache, written by
 * VehicleInformationCacheInserter), with the car's monthly solar generation rows (matched by the
 * joined service name and relation id) and its timer charge settings (FUNC001_TimerChargeInfoCache,
 * matched by relation_key).
 */
public final class ServiceCacheDaoImpl extends ServiceCacheDao {
    /**
     * Table name that observeAll gives the invalidation tracker, so its LiveData reloads whenever
     * this table changes.
     */
    static final String TABLE = "func001_vehicleinformationresponsecache";
    /**
     * Prefix of the fields stored flat in the row; for example, the longitude column is named
     * FUNC001_VehicleInformationResponseCache_longitude.
     */
    private static final String PREFIX = "FUNC001_VehicleInformationResponseCache_";
    /**
     * Longer prefix of the vehicle info fields; for example, the plug status column is PREFIX +
     * "FUNC001_VehicleInfo_" + "plugStatus".
     */
    private static final String INFO = PREFIX + "FUNC001_VehicleInfo_";

    private final RoomDatabase __db;
    private final VehicleInformationCacheInserter __insertionAdapterOfVehicleInformation;
    private final TimerChargeInfoCacheInserter __insertionAdapterOfTimerCharge;
    private final VehicleInformationCacheDeleter __preparedStmtOfDeleteByKey;
    private final TimerChargeInfoCacheDeleter __preparedStmtOfDeleteTimerCharges;

    /**
     * Every helper is built on this same database, so a write made through it inside one of this
     * class's transactions commits or rolls back with that transaction.
     */
    public ServiceCacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVehicleInformation = new VehicleInformationCacheInserter(__db);
        this.__insertionAdapterOfTimerCharge = new TimerChargeInfoCacheInserter(__db);
        this.__preparedStmtOfDeleteByKey = new VehicleInformationCacheDeleter(__db);
        this.__preparedStmtOfDeleteTimerCharges = new TimerChargeInfoCacheDeleter(__db);
    }

    /**
     * Inserts every entry in one transaction. If the inserter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the call, so a call with three entries
     * never leaves one or two behind.
     */
    @Override
    public void insertAll(VehicleInformationResponseCache... list) {
        // Fails fast when called from inside a coroutine transaction, where this blocking
        // begin/end pair must not run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVehicleInformation.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Follows the same all-or-nothing rule as insertAll, for a list of timer charge rows.
     */
    @Override
    public void insertTimerCharges(List<FUNC001_TimerChargeInfoCache> timerChargeInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTimerCharge.insert(timerChargeInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** Replaces the car's vehicle information in one transaction (delete by key, then insert). */
    @Override
    public void replaceEntry(VehicleInformationResponseCache entry, String serviceName, String relationId) {
        // The base step runs inside this transaction. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back everything it wrote.
        __db.beginTransaction();
        try {
            super.replaceEntry(entry, serviceName, relationId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** Replaces the car's timer charge settings in one transaction. */
    @Override
    public void replaceTimerCharges(String serviceName, String relationId, List<FUNC001_TimerChargeInfoCache> charges) {
        // As in replaceEntry, a failure in the base step rolls back every change it made to the
        // timer charge rows.
        __db.beginTransaction();
        try {
            super.replaceTimerCharges(serviceName, relationId, charges);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first matching row, or null. There is no ORDER BY, so when more than one row
     * matches, which one comes back is up to SQLite. A null argument binds SQL NULL, and since =
     * NULL never holds, the result is then null.
     */
    @Override
    public VehicleInformationResponseCache findOne(String serviceName, String relationId) {
        List<VehicleInformationResponseCache> rows = query(
            "SELECT * FROM func001_vehicleinformationresponsecache WHERE vehicle_service_name = ? AND vehicle_relation_id = ?", serviceName, relationId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The car's vehicle information with its solar months and timer charges, or null when none is cached. */
    @Override
    public VehicleInformationAndRelation findDetail(String serviceName, String relationId) {
        // The vehicle row and its related rows are read in one transaction, so all three reads see
        // the same database state.
        __db.beginTransaction();
        try {
            // The related lists are keyed by the stored row's serviceNameAndRelationId, not by the
            // two arguments.
            VehicleInformationResponseCache info = findOne(serviceName, relationId);
            VehicleInformationAndRelation result = null;
            // When no row is cached, neither related table is queried and null is returned.
            if (info != null) {
                result = new VehicleInformationAndRelation(info,
                    solarMonths(info.serviceNameAndRelationId), timerCharges(info.serviceNameAndRelationId));
            }
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    /** The first cached vehicle information row as it changes (null while none is cached). */
    @Override
    public LiveData<VehicleInformationResponseCache> observeAll() {
        // Only TABLE is watched, so changes to the solar or timer tables alone do not rerun the
        // callable. The false flag runs it outside a transaction each time the table is
        // invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[]{TABLE}, false,
            new Callable<VehicleInformationResponseCache>() {
                @Override
                public VehicleInformationResponseCache call() {
                    // With no ORDER BY, the first row is whichever one SQLite returns first.
                    List<VehicleInformationResponseCache> rows = query("SELECT * FROM func001_vehicleinformationresponsecache LIMIT 1");
                    return rows.isEmpty() ? null : rows.get(0);
                }
            });
    }

    /**
     * Returns every row of the service in no set order. The list is empty when none match, and
     * also when serviceName is null, since NULL never equals a column value.
     */
    @Override
    public List<VehicleInformationResponseCache> findAllByService(String serviceName) {
        return query("SELECT * FROM func001_vehicleinformationresponsecache WHERE vehicle_service_name = ?", serviceName);
    }

    /** The first cached vehicle information of the service with its solar months, or null. */
    @Override
    public VehicleRenveVexCache findSummary(String serviceName) {
        // One transaction keeps the chosen row and its solar months consistent. Timer charges are
        // not read here.
        __db.beginTransaction();
        try {
            List<VehicleInformationResponseCache> rows = findAllByService(serviceName);
            VehicleRenveVexCache result = null;
            if (!rows.isEmpty()) {
                // Only the first row is used. For example, with two cars under one service, a
                // single summary comes back.
                VehicleInformationResponseCache info = rows.get(0);
                result = new VehicleRenveVexCache(info, solarMonths(info.serviceNameAndRelationId));
            }
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The deleter's shared statement is acquired, bound and run in its own transaction, then
     * released in finally so it is given back even when the delete throws.
     */
    @Override
    public void deleteByKey(String channelKey) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteByKey.acquire();
        // A null key is bound as SQL NULL at index 1.
        if (channelKey == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, channelKey);
        }
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the statement is not handed back while still
            // in use.
            __preparedStmtOfDeleteByKey.release(stmt);
        }
    }

    /** Deletes the car's timer charge settings (FUNC001_TimerChargeInfoCache). */
    @Override
    public void deleteByServiceAndRelation(String serviceName, String relationId) {
        // Binds serviceName to index 1 and relationId to index 2, then runs and releases the
        // statement as deleteByKey does.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteTimerCharges.acquire();
        bind(stmt, 1, serviceName);
        bind(stmt, 2, relationId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTimerCharges.release(stmt);
        }
    }

    /**
     * Binds a null value as SQL NULL and any other value as text.
     */
    private static void bind(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Builds a pooled Room query with one slot per argument, bound as text or NULL. Slots start at
     * 1, so arguments ("a", "b") go to slots 1 and 2. The caller must release the query.
     */
    private static RoomSQLiteQuery statement(String sql, String... args) {
        RoomSQLiteQuery st = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                st.bindNull(i + 1);
            } else {
                st.bindString(i + 1, args[i]);
            }
        }
        return st;
    }

    /**
     * Runs sql and maps every row with readVehicleInformation. The cursor is closed and the query
     * released in finally, even when a row fails to map.
     */
    private List<VehicleInformationResponseCache> query(String sql, String... args) {
        RoomSQLiteQuery st = statement(sql, args);
        // The cursor is used as returned, not copied, and no cancellation signal is passed.
        Cursor c = DBUtil.query(__db, st, false, null);
        try {
            // getCount sizes the list to the row count up front.
            List<VehicleInformationResponseCache> out = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                out.add(readVehicleInformation(c));
            }
            return out;
        } finally {
            c.close();
            st.release();
        }
    }

    /**
     * Reads the solar months of one car key, ordered by solar_id, so the list keeps the stored
     * order.
     */
    private List<MonthlySolarCumulativePowerGenerationCache> solarMonths(String key) {
        RoomSQLiteQuery st = statement(
            "SELECT * FROM func001_monthlysolarcumulativepowergenerationcache WHERE solar_service_name_and_vehicle_id = ? ORDER BY solar_id", key);
        Cursor c = DBUtil.query(__db, st, false, null);
        try {
            // Column indices are looked up once before the loop. A missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            int id = CursorUtil.getColumnIndexOrThrow(c, "solar_id");
            int k = CursorUtil.getColumnIndexOrThrow(c, "solar_service_name_and_vehicle_id");
            int year = CursorUtil.getColumnIndexOrThrow(c, "year");
            int month = CursorUtil.getColumnIndexOrThrow(c, "month");
            int value = CursorUtil.getColumnIndexOrThrow(c, "value");
            List<MonthlySolarCumulativePowerGenerationCache> out = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // solar_id is read as a plain int; year, month and value are read as nullable
                // text.
                out.add(new MonthlySolarCumulativePowerGenerationCache(c.getInt(id), str(c, k), str(c, year), str(c, month), str(c, value)));
            }
            return out;
        } finally {
            c.close();
            st.release();
        }
    }

    /**
     * Reads one car's timer charge rows by relation_key, ordered by settingId.
     */
    private List<FUNC001_TimerChargeInfoCache> timerCharges(String key) {
        RoomSQLiteQuery st = statement("SELECT * FROM FUNC001_TimerChargeInfoCache WHERE relation_key = ? ORDER BY settingId", key);
        Cursor c = DBUtil.query(__db, st, false, null);
        try {
            int serviceName = CursorUtil.getColumnIndexOrThrow(c, "serviceName");
            int relationId = CursorUtil.getColumnIndexOrThrow(c, "relationId");
            int relationKey = CursorUtil.getColumnIndexOrThrow(c, "relation_key");
            int settingId = CursorUtil.getColumnIndexOrThrow(c, "settingId");
            int switchStatus = CursorUtil.getColumnIndexOrThrow(c, "switchStatus");
            int settingType = CursorUtil.getColumnIndexOrThrow(c, "settingType");
            int startTime = CursorUtil.getColumnIndexOrThrow(c, "startTime");
            int stopTime = CursorUtil.getColumnIndexOrThrow(c, "stopTime");
            int setDayOfTheWeek = CursorUtil.getColumnIndexOrThrow(c, "setDayOfTheWeek");
            int nextSettingId = CursorUtil.getColumnIndexOrThrow(c, "nextSettingId");
            List<FUNC001_TimerChargeInfoCache> out = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // settingId is a plain int. The switch, type and next setting ids come back null
                // when their columns are NULL, and the times and weekdays come back as nullable
                // text.
                out.add(new FUNC001_TimerChargeInfoCache(str(c, serviceName), str(c, relationId), str(c, relationKey),
                    c.getInt(settingId), integer(c, switchStatus), integer(c, settingType), str(c, startTime),
                    str(c, stopTime), str(c, setDayOfTheWeek), integer(c, nextSettingId)));
            }
            return out;
        } finally {
            c.close();
            st.release();
        }
    }

    /**
     * These helpers return null for SQL NULL, so readers can tell a missing value from a stored
     * one.
     */
    private static String str(Cursor c, int index) {
        return c.isNull(index) ? null : c.getString(index);
    }

    private static Integer integer(Cursor c, int index) {
        return c.isNull(index) ? null : c.getInt(index);
    }

    private static Float real(Cursor c, int index) {
        return c.isNull(index) ? null : c.getFloat(index);
    }

    /**
     * The name overloads look the column up on every call, so readVehicleInformation does one
     * lookup per field per row. A missing column throws.
     */
    private static String str(Cursor c, String column) {
        return str(c, CursorUtil.getColumnIndexOrThrow(c, column));
    }

    private static Integer integer(Cursor c, String column) {
        return integer(c, CursorUtil.getColumnIndexOrThrow(c, column));
    }

    private static Float real(Cursor c, String column) {
        return real(c, CursorUtil.getColumnIndexOrThrow(c, column));
    }

    /** True when any of the columns holds a value (an embedded object is null when all its columns are). */
    private static boolean any(Cursor c, String... columns) {
        // Stops at the first non-null column; an empty list of columns gives false.
        for (String column : columns) {
            if (!c.isNull(CursorUtil.getColumnIndexOrThrow(c, column))) {
                return true;
            }
        }
        return false;
    }

    /** Reads one row in the column layout VehicleInformationCacheInserter writes. */
    private static VehicleInformationResponseCache readVehicleInformation(Cursor c) {
        // For example, a row with only the longitude set gives a PositionInfo whose time and
        // latitude are null.
        PositionInfo position = null;
        String[] positionColumns = {PREFIX + "PositionInfo_AcquisitionDatetime", PREFIX + "longitude", PREFIX + "latitude"};
        if (any(c, positionColumns)) {
            position = new PositionInfo(str(c, positionColumns[0]), real(c, positionColumns[1]), real(c, positionColumns[2]));
        }

        // Values are passed to the RemoteHvacInfo constructor by index, so the array order must
        // match its parameters. Index 3 is read as a float and index 11 as text.
        String[] hvacColumns = {INFO + "remoteHvacMode", INFO + "remoteHvacProhibitionSignal", INFO + "temperaturelevel",
            INFO + "settingTemperature", INFO + "blowerStatus", INFO + "frontDefoggerStatus", INFO + "rearDefoggerStatus",
            INFO + "frontSeatHeaterStatus", INFO + "rearSeatHeaterStatus", INFO + "steeringHeaterStatus",
            INFO + "functionInfoFixedStatus", INFO + "latestAcStartTime", INFO + "temperatureDisplayFlag"};
        RemoteHvacInfo hvac = null;
        if (any(c, hvacColumns)) {
            hvac = new RemoteHvacInfo(integer(c, hvacColumns[0]), integer(c, hvacColumns[1]), integer(c, hvacColumns[2]),
                real(c, hvacColumns[3]), integer(c, hvacColumns[4]), integer(c, hvacColumns[5]), integer(c, hvacColumns[6]),
                integer(c, hvacColumns[7]), integer(c, hvacColumns[8]), integer(c, hvacColumns[9]),
                integer(c, hvacColumns[10]), str(c, hvacColumns[11]), integer(c, hvacColumns[12]));
        }

        // The same order rule holds for ChargeInfo. Index 3 is read as a float, indices 10 and 11
        // as text, and the rest as integers.
        String[] chargeColumns = {INFO + "plugStatus", INFO + "plugInHistory", INFO + "remainingChargeTime",
            INFO + "evTravelableDistance", INFO + "remainingChargeTimeDisplayStatus",
            INFO + "evTravelableDistanceSubtractionRate", INFO + "chargeRemainingAmount",
            INFO + "settingChangeAcceptanceStatus", INFO + "chargeType", INFO + "chargeWeek", INFO + "chargeStartTime",
            INFO + "chargeEndTime", INFO + "connectorStatus", INFO + "batteryPowerSupplyPossibleTime",
            INFO + "gasolinePowerSupplyPossibleTime", INFO + "fuelGage", INFO + "fuelGageStatus",
            INFO + "gasolineTravelableDistance", INFO + "gasolineTravelableDistanceUnit",
            INFO + "chargeUpperLimitFunction", INFO + "chargeUpperLimitSetting", INFO + "chargeUpperLimitSelections"};
        ChargeInfo charge = null;
        if (any(c, chargeColumns)) {
            charge = new ChargeInfo(integer(c, chargeColumns[0]), integer(c, chargeColumns[1]), integer(c, chargeColumns[2]),
                real(c, chargeColumns[3]), integer(c, chargeColumns[4]), integer(c, chargeColumns[5]),
                integer(c, chargeColumns[6]), integer(c, chargeColumns[7]), integer(c, chargeColumns[8]),
                integer(c, chargeColumns[9]), str(c, chargeColumns[10]), str(c, chargeColumns[11]),
                integer(c, chargeColumns[12]), integer(c, chargeColumns[13]), integer(c, chargeColumns[14]),
                integer(c, chargeColumns[15]), integer(c, chargeColumns[16]), integer(c, chargeColumns[17]),
                integer(c, chargeColumns[18]), integer(c, chargeColumns[19]), integer(c, chargeColumns[20]),
                integer(c, chargeColumns[21]));
        }

        // Index 1 is read as a float; the other two are read as integers.
        String[] solarColumns = {INFO + "solarInfoAvailable", INFO + "solarCumulativeEvTravelableDistance",
            INFO + "solarCumulativePowerGeneration"};
        SolarPowerGenerationInfoCache solar = null;
        if (any(c, solarColumns)) {
            solar = new SolarPowerGenerationInfoCache(integer(c, solarColumns[0]), real(c, solarColumns[1]), integer(c, solarColumns[2]));
        }

        String vehicleAcquisition = PREFIX + "acquisitionDatetime";
        VehicleInformationCache vehicleInfo = null;
        // The vehicle info exists when any nested part exists or its own acquisition time is set.
        // For example, a row with only charge columns set gives a VehicleInformationCache with a
        // null time, null hvac and null solar.
        if (hvac != null || charge != null || solar != null || any(c, vehicleAcquisition)) {
            vehicleInfo = new VehicleInformationCache(str(c, vehicleAcquisition), hvac, charge, solar);
        }

        String[] controlColumns = {PREFIX + "RemoteControlResult_Status", PREFIX + "RemoteControlResult_Result",
            PREFIX + "errorCode", PREFIX + "acRemainingTime", PREFIX + "remoteHvacFactor", PREFIX + "chargePopupDisplayFactor"};
        RemoteControlResult control = null;
        // Unlike the objects above, the control result depends on its Status column alone. With
        // Status NULL it stays null even when the result or error code columns hold values.
        if (!c.isNull(CursorUtil.getColumnIndexOrThrow(c, controlColumns[0]))) {
            control = new RemoteControlResult(integer(c, controlColumns[0]), integer(c, controlColumns[1]),
                integer(c, controlColumns[2]), integer(c, controlColumns[3]), integer(c, controlColumns[4]),
                integer(c, controlColumns[5]));
        }

        String realtimeStatus = PREFIX + "RealtimeStatusResult_Status";
        RealtimeStatusResult realtime = null;
        // Likewise, the realtime result is built only when its Status column is set.
        if (!c.isNull(CursorUtil.getColumnIndexOrThrow(c, realtimeStatus))) {
            realtime = new RealtimeStatusResult(integer(c, realtimeStatus), integer(c, PREFIX + "RealtimeStatusResult_Result"));
        }

        // The three key columns and returnCode are read without a prefix.
        return new VehicleInformationResponseCache(str(c, "vehicle_service_name"), str(c, "vehicle_relation_id"),
            str(c, "vehicle_service_name_and_vehicle_id"), str(c, "returnCode"), position, vehicleInfo, control, realtime);
    }
}

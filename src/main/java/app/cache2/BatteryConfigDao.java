/*
 * Reads and writes rows of the CONF011_BatteryConfigCache table through Room, turning each row
 * into a BatteryConfigCache that holds an id and two nested parts. insert hands entries to
 * BatteryConfigInsertAdapter inside one transaction. getAll runs a SELECT on the calling thread
 * and maps the cursor at once. getLive wraps the same mapping in a Callable that Room's
 * invalidation tracker reruns when the table changes. Both read paths turn a nested part into null
 * only when all of its columns are NULL, which matches how the insert adapter writes NULL into
 * every column of a missing part.
 */
package app.cache2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.BatteryConfigCache;
import app.cache3.BatteryInfoCache;
import app.cache3.StationSearchCache;

/**
 * Implements the overridden insert, getAll and getLive of ObservableItemDao for
 * BatteryConfigCache, and all three reach the table through the single database field.
 */
public final class BatteryConfigDao extends ObservableItemDao {
    /**
     * Used by every method here, and also captured by the getLive Callable, which runs later
     * whenever Room refreshes the LiveData.
     */
    public final RoomDatabase database;
    /**
     * Built once per DAO from the same database, and its bind method decides how a
     * BatteryConfigCache maps onto the six insert columns.
     */
    public final BatteryConfigInsertAdapter __insertionAdapterOfBatteryConfigCache;

    public BatteryConfigDao(final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfBatteryConfigCache = new BatteryConfigInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final BatteryConfigCache... config) {
        // Fails fast if this blocking insert is called from inside a Room suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // All entries in the array are written in one transaction, so if binding or inserting any
        // one of them throws, none of the rows are committed.
        this.database.beginTransaction();
        try {
            // Each entry runs INSERT OR REPLACE, so an entry whose id is already stored replaces
            // that row instead of failing, and an empty array writes nothing but still commits.
            this.__insertionAdapterOfBatteryConfigCache.insert(config);
            // Reached only when insert returned without throwing. endTransaction in the finally block runs
            // in either case.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<BatteryConfigCache> getAll() {
        // Has no WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM CONF011_BatteryConfigCache";
        // Taken from Room's statement pool with zero bind arguments and handed back in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The false argument means the cursor is not copied, which works here because the cursor
        // is fully read and closed before the method returns.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // If any of the six columns is missing, getColumnIndexOrThrow fails the whole call
            // before a row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPollingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingCount");
            final int _cursorIndexOfPollingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingInterval");
            final int _cursorIndexOfUploadInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadInterval");
            final int _cursorIndexOfChargeStationSearchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeStationSearchUrl");
            final int _cursorIndexOfHydrogenStationSearchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrogenStationSearchUrl");
            // Sized to the row count, so an empty table gives an empty list, never null.
            final List<BatteryConfigCache> _result = new ArrayList<BatteryConfigCache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BatteryConfigCache _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final BatteryInfoCache _tmpBatteryInfo;
                // The battery part is null only when all three of its columns are NULL. If even
                // one is set, all three are read with getInt, with no null check per column,
                // unlike the URL strings below.
                if (_cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfPollingInterval) && _cursor.isNull(_cursorIndexOfUploadInterval)) {
                    _tmpBatteryInfo = null;
                } else {
                    final int _tmpPollingCount;
                    _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
                    final int _tmpPollingInterval;
                    _tmpPollingInterval = _cursor.getInt(_cursorIndexOfPollingInterval);
                    final int _tmpUploadInterval;
                    _tmpUploadInterval = _cursor.getInt(_cursorIndexOfUploadInterval);
                    _tmpBatteryInfo = new BatteryInfoCache(_tmpPollingCount,_tmpPollingInterval,_tmpUploadInterval);
                }
                final StationSearchCache _tmpStationSearch;
                // The station part is null only when both URL columns are NULL. Otherwise each URL
                // is null-checked on its own, so a row with just a charge URL gives
                // StationSearchCache(url, null).
                if (_cursor.isNull(_cursorIndexOfChargeStationSearchUrl) && _cursor.isNull(_cursorIndexOfHydrogenStationSearchUrl)) {
                    _tmpStationSearch = null;
                } else {
                    final String _tmpChargeStationSearchUrl;
                    if (_cursor.isNull(_cursorIndexOfChargeStationSearchUrl)) {
                        _tmpChargeStationSearchUrl = null;
                    } else {
                        _tmpChargeStationSearchUrl = _cursor.getString(_cursorIndexOfChargeStationSearchUrl);
                    }
                    final String _tmpHydrogenStationSearchUrl;
                    if (_cursor.isNull(_cursorIndexOfHydrogenStationSearchUrl)) {
                        _tmpHydrogenStationSearchUrl = null;
                    } else {
                        _tmpHydrogenStationSearchUrl = _cursor.getString(_cursorIndexOfHydrogenStationSearchUrl);
                    }
                    _tmpStationSearch = new StationSearchCache(_tmpChargeStationSearchUrl,_tmpHydrogenStationSearchUrl);
                }
                _item = new BatteryConfigCache(_tmpId,_tmpBatteryInfo,_tmpStationSearch);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor close and the statement release run both on success and when a column
            // lookup or read throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<BatteryConfigCache>> getLive() {
        // Uses the same SQL as getAll, but the statement is acquired once here and reused by every
        // rerun of call.
        final String _sql = "SELECT * FROM CONF011_BatteryConfigCache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name passed here decides which writes make the tracker rerun call and post a
        // fresh list, so it must match the table in the SQL.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"CONF011_BatteryConfigCache"}, new Callable<List<BatteryConfigCache>>() {
            @Override
            public List<BatteryConfigCache> call() throws Exception {
                // Runs on Room's query executor rather than on the caller's thread, and maps rows
                // exactly as getAll does.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPollingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingCount");
                    final int _cursorIndexOfPollingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "pollingInterval");
                    final int _cursorIndexOfUploadInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadInterval");
                    final int _cursorIndexOfChargeStationSearchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeStationSearchUrl");
                    final int _cursorIndexOfHydrogenStationSearchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrogenStationSearchUrl");
                    final List<BatteryConfigCache> _result = new ArrayList<BatteryConfigCache>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BatteryConfigCache _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final BatteryInfoCache _tmpBatteryInfo;
                        if (_cursor.isNull(_cursorIndexOfPollingCount) && _cursor.isNull(_cursorIndexOfPollingInterval) && _cursor.isNull(_cursorIndexOfUploadInterval)) {
                            _tmpBatteryInfo = null;
                        } else {
                            final int _tmpPollingCount;
                            _tmpPollingCount = _cursor.getInt(_cursorIndexOfPollingCount);
                            final int _tmpPollingInterval;
                            _tmpPollingInterval = _cursor.getInt(_cursorIndexOfPollingInterval);
                            final int _tmpUploadInterval;
                            _tmpUploadInterval = _cursor.getInt(_cursorIndexOfUploadInterval);
                            _tmpBatteryInfo = new BatteryInfoCache(_tmpPollingCount,_tmpPollingInterval,_tmpUploadInterval);
                        }
                        final StationSearchCache _tmpStationSearch;
                        if (_cursor.isNull(_cursorIndexOfChargeStationSearchUrl) && _cursor.isNull(_cursorIndexOfHydrogenStationSearchUrl)) {
                            _tmpStationSearch = null;
                        } else {
                            final String _tmpChargeStationSearchUrl;
                            if (_cursor.isNull(_cursorIndexOfChargeStationSearchUrl)) {
                                _tmpChargeStationSearchUrl = null;
                            } else {
                                _tmpChargeStationSearchUrl = _cursor.getString(_cursorIndexOfChargeStationSearchUrl);
                            }
                            final String _tmpHydrogenStationSearchUrl;
                            if (_cursor.isNull(_cursorIndexOfHydrogenStationSearchUrl)) {
                                _tmpHydrogenStationSearchUrl = null;
                            } else {
                                _tmpHydrogenStationSearchUrl = _cursor.getString(_cursorIndexOfHydrogenStationSearchUrl);
                            }
                            _tmpStationSearch = new StationSearchCache(_tmpChargeStationSearchUrl,_tmpHydrogenStationSearchUrl);
                        }
                        _item = new BatteryConfigCache(_tmpId,_tmpBatteryInfo,_tmpStationSearch);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run, because the statement must outlive each
                    // run for later reruns to use.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The shared statement goes back to the pool only when the garbage collector
                // finalizes this Callable, since no single run of call knows it is the last.
                _statement.release();
            }

        });
    }
}

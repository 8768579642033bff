/*
 * Reads cached fuel-economy history. find loads a summary row from
 * FUNC338_EconnectGetFueleconomyInfoHistoryResponseCache for a relation id and group name. It then
 * attaches the month rows whose relationId matches, read from
 * FUNC338_EconnectGetFueleconomyInfoHistoryMonthHistoryListResponseCache. find opens a transaction
 * and scans its cursor once to collect each distinct relation id into a map of empty lists. It
 * hands that map to loadMonthHistory, which fills the lists in place, and then builds the result
 * from the first summary row only. The map is the only state the two methods share, and it lasts
 * for one call.
 */
package app.cache6;

import app.cache.EconnectFuelEconomyHistoryRelationMonth;
import app.cache.EconnectFuelEconomyHistoryResponseCache;
import app.cache.FuelEconomyHistoryMonthCache;
import app.cache.FueleconomyInfoHistoryUnitsResponseCache;
import androidx.collection.ArrayMap;
import java.util.Set;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import app.memory.TextBuilder;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FuelEconomyHistoryDao extends ProposalQueryDao {
    /**
     * Database that every query runs on; find also uses it for its transaction.
     */
    public final RoomDatabase database;

    public FuelEconomyHistoryDao(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Fills each list in the map, in place, with the month rows whose relationId equals that
     * list's key; the key set is the filter and nothing is returned. An empty map returns at once
     * without querying.
     */
    public final void loadMonthHistory(final ArrayMap<String, ArrayList<FuelEconomyHistoryMonthCache>> monthHistories) {
        final Set<String> keys = monthHistories.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys.
        if (monthHistories.size() > 999) {
            ArrayMap<String, ArrayList<FuelEconomyHistoryMonthCache>> batch = new ArrayMap<String, ArrayList<FuelEconomyHistoryMonthCache>>(999);
            int n = 0;
            int j = 0;
            final int size = monthHistories.size();
            while (n < size) {
                batch.put(monthHistories.keyAt(n), monthHistories.valueAt(n));
                ++n;
                // j counts the keys in the current batch; at 999 the batch is loaded and a fresh
                // map is started.
                if (++j == 999) {
                    loadMonthHistory(batch);
                    batch = new ArrayMap<String, ArrayList<FuelEconomyHistoryMonthCache>>(999);
                    j = 0;
                }
            }
            // Loads the leftover partial batch; j is zero here only when the size is an exact
            // multiple of 999.
            if (j > 0) {
                loadMonthHistory(batch);
            }
            return;
        }
        final StringBuilder builder = TextBuilder.create("SELECT `groupName`,`relationId`,`targetYear`,`targetMonth`,`monthAverageFuelEfficiency`,`targetYearMonth` FROM `FUNC338_EconnectGetFueleconomyInfoHistoryMonthHistoryListResponseCache` WHERE `relationId` IN (");
        final int keyCount = keys.size();
        // Appends one ? per key, comma-separated, so the placeholder count always equals the
        // number of keys bound below.
        StringUtil.appendPlaceholders(builder, keyCount);
        builder.append(")");
        final String sql = builder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, keyCount + 0);
        final Iterator<String> iterator = keys.iterator();
        // Bind positions are 1-based and follow the key set's iteration order; a null key binds
        // SQL NULL, which never matches under IN.
        int k = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (key == null) {
                query.bindNull(k);
            }
            else {
                query.bindString(k, key);
            }
            ++k;
        }
        final Cursor cursor = DBUtil.query(database, query, false);
        try {
            final int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");
            // Without a relationId column, rows can't be matched to a list, so nothing is added.
            if (relationIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose relation id has no list in the map are skipped.
                final ArrayList<FuelEconomyHistoryMonthCache> monthHistory = monthHistories.getOrDefault(cursor.getString(relationIdIndex), null);
                if (monthHistory == null) {
                    continue;
                }
                // Columns are read by position, which follows the SELECT list: groupName,
                // relationId, targetYear, targetMonth, monthAverageFuelEfficiency,
                // targetYearMonth.
                final String groupName = cursor.isNull(0) ? null : cursor.getString(0);
                final String relationId = cursor.isNull(1) ? null : cursor.getString(1);
                final String targetYear = cursor.isNull(2) ? null : cursor.getString(2);
                final String targetMonth = cursor.isNull(3) ? null : cursor.getString(3);
                final String monthAverageFuelEfficiency = cursor.isNull(4) ? null : cursor.getString(4);
                final String targetYearMonth = cursor.isNull(5) ? null : cursor.getString(5);
                monthHistory.add(new FuelEconomyHistoryMonthCache(groupName, relationId, targetYear, targetMonth, monthAverageFuelEfficiency, targetYearMonth));
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Returns the first matching summary row with its month history, or null when no row matches.
     * relationId binds to the first ? and groupName to the second, following the WHERE clause
     * rather than the parameter order.
     */
    @Override
    public final EconnectFuelEconomyHistoryRelationMonth find(final String groupName, final String relationId) {
        final String sql = "SELECT * FROM FUNC338_EconnectGetFueleconomyInfoHistoryResponseCache WHERE relationId = ? AND groupName = ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        if (relationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, relationId);
        }
        if (groupName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, groupName);
        }
        // The summary query and the month query inside loadMonthHistory run in one transaction, so
        // both read the same state; setTransactionSuccessful is reached only when no step throws.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final RoomDatabase db = database;
            final Cursor cursor = DBUtil.query(db, query, true);
            try {
                final int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
                final int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
                final int returnCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "returnCode");
                final int lastUpdateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDate");
                final int mileageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mileage");
                final int efficiencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "efficiency");
                final ArrayMap<String, ArrayList<FuelEconomyHistoryMonthCache>> arrayMap = new ArrayMap<String, ArrayList<FuelEconomyHistoryMonthCache>>();
                // First pass: one empty list per distinct relation id; a repeated id keeps the
                // list already put there.
                while (cursor.moveToNext()) {
                    final String string = cursor.getString(relationIdIndex);
                    if (arrayMap.getOrDefault(string, null) != null) {
                        continue;
                    }
                    arrayMap.put(string, new ArrayList<FuelEconomyHistoryMonthCache>());
                }
                // Rewinds after the first pass; moveToFirst below then positions the cursor on the
                // first row.
                cursor.moveToPosition(-1);
                this.loadMonthHistory(arrayMap);
                EconnectFuelEconomyHistoryRelationMonth relationMonth;
                // Only the first row becomes the result; later rows contribute only their relation
                // ids to the month lookup.
                if (cursor.moveToFirst()) {
                    EconnectFuelEconomyHistoryResponseCache api;
                    // When all six columns are null the response object is null, but the wrapper
                    // is still built with its month list.
                    if (cursor.isNull(groupNameIndex) && cursor.isNull(relationIdIndex) && cursor.isNull(returnCodeIndex) && cursor.isNull(lastUpdateDateIndex) && cursor.isNull(mileageIndex) && cursor.isNull(efficiencyIndex)) {
                        api = null;
                    }
                    else {
                        final String rowGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                        final String rowRelationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                        final String returnCode = cursor.isNull(returnCodeIndex) ? null : cursor.getString(returnCodeIndex);
                        final String lastUpdateDate = cursor.isNull(lastUpdateDateIndex) ? null : cursor.getString(lastUpdateDateIndex);
                        FueleconomyInfoHistoryUnitsResponseCache fueleconomyInfoHistoryUnitsResponseCache;
                        // The units object is null only when mileage and efficiency are both null;
                        // one present value is enough to build it.
                        if (cursor.isNull(mileageIndex) && cursor.isNull(efficiencyIndex)) {
                            fueleconomyInfoHistoryUnitsResponseCache = null;
                        }
                        else {
                            final String mileage = cursor.isNull(mileageIndex) ? null : cursor.getString(mileageIndex);
                            final String efficiency = cursor.isNull(efficiencyIndex) ? null : cursor.getString(efficiencyIndex);
                            fueleconomyInfoHistoryUnitsResponseCache = new FueleconomyInfoHistoryUnitsResponseCache(mileage, efficiency);
                        }
                        api = new EconnectFuelEconomyHistoryResponseCache(rowGroupName, rowRelationId, returnCode, lastUpdateDate, fueleconomyInfoHistoryUnitsResponseCache);
                    }
                    // Falls back to an empty list, so the wrapper never gets a null month list.
                    ArrayList<FuelEconomyHistoryMonthCache> monthHistory = arrayMap.getOrDefault(cursor.getString(relationIdIndex), null);
                    if (monthHistory == null) {
                        monthHistory = new ArrayList<FuelEconomyHistoryMonthCache>();
                    }
                    relationMonth = new EconnectFuelEconomyHistoryRelationMonth(api, monthHistory);
                }
                else {
                    relationMonth = null;
                }
                final EconnectFuelEconomyHistoryRelationMonth found = relationMonth;
                this.database.setTransactionSuccessful();
                return found;
            }
            finally {
                cursor.close();
                query.release();
            }
        }
        finally {
            this.database.endTransaction();
        }
    }
}

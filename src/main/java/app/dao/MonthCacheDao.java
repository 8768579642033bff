/*
 * Stores and reads monthly cache rows in DATA502_JalriTixMonth_MonthCache. Each row is keyed by
 * group name, relation id and a yearMonth string, and carries fuel cost, distance and duration
 * figures, their comparison values and a nullable boolean flag. The constructor creates insert,
 * flag-update and delete-all adapters on one shared database, and each write binds arguments to a
 * shared statement and runs it in a transaction. The three read paths, getAllLiveData,
 * findByServiceAndRelation and findMatching, differ only in their WHERE clause. They map rows the
 * same way, turning the integer flag column back into a Boolean.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.data.JalriTixMonthCache;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room access for DATA502_JalriTixMonth_MonthCache. Writes are transactional, and shared
 * statements and queries are released in finally blocks.
 */
public final class MonthCacheDao extends AbstractDataDao {
    /**
     * The single database used by every adapter, transaction and query in this class.
     */
    public final RoomDatabase database;
    /**
     * Each adapter wraps the statement for one write method: insertAdapter for insert,
     * flagUpdateAdapter for markAldaBexAcquired and deleteAllAdapter for deleteAll.
     */
    public final MonthCacheInsertAdapter insertAdapter;
    public final MonthCacheFlagUpdateAdapter flagUpdateAdapter;
    public final MonthCacheDeleteAllAdapter deleteAllAdapter;

    /**
     * Empties the whole table in one transaction; the statement has no WHERE clause and no
     * arguments, so nothing is bound before execute. Because getAllLiveData observes this table,
     * active observers then receive an empty list.
     */
    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteAllAdapter.acquire();
        // If execute throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // leaving the table as it was; the statement is still released in finally.
        database.beginTransaction();
        try {
            acquire.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(acquire);
        }
    }

    /**
     * Sets acquiredAldaBexFlag to 1 on the rows matching relation id, group name and yearMonth.
     * The parameters arrive with group name first, but the statement's placeholders put relation
     * id first, so the bind indexes follow the SQL and not the parameter list. Swapping them would
     * match no rows without raising any error.
     */
    @Override
    public final void markAldaBexAcquired(String groupName, String relationId, String yearMonth) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = flagUpdateAdapter.acquire();
        // A null relation id or group name is bound as NULL, and "= NULL" never matches, so the
        // update then changes no rows.
        if (relationId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, relationId);
        }
        if (groupName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, groupName);
        }
        // yearMonth has no null branch and goes straight to bindString, so callers are expected to
        // pass a non-null value.
        acquire.bindString(3, yearMonth);
        // The number of changed rows is not checked; an update that matches nothing still commits
        // without error.
        database.beginTransaction();
        try {
            acquire.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            flagUpdateAdapter.release(acquire);
        }
    }

    /**
     * Returns LiveData of every cached month, in no defined order, which Room recomputes whenever
     * a write to this table invalidates it, including insert, markAldaBexAcquired and deleteAll.
     */
    @Override
    public final LiveData<java.util.List<JalriTixMonthCache>> getAllLiveData() {
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM DATA502_JalriTixMonth_MonthCache", 0);
        // Captured by the anonymous Callable, which the invalidation tracker runs on Room's
        // background executor rather than on the caller's thread.
        final RoomDatabase database = this.database;

        // Only DATA502_JalriTixMonth_MonthCache is listed, so writes to other tables never trigger
        // a re-query of this LiveData.
        return database.getInvalidationTracker().createLiveData(
                new String[] { "DATA502_JalriTixMonth_MonthCache" },
                new Callable<List<JalriTixMonthCache>>() {
                    // releases the query once this callable is collected
                    @Override
                    public final void finalize() {
                        query.release();
                    }

                    @Override
                    public final List<JalriTixMonthCache> call() {
                        // Each run reuses the query acquired above; only the cursor is opened and
                        // closed per run.
                        Cursor cursor = DBUtil.query(database, query, false);
                        try {
                            // Column indexes are resolved by name once per run, before the row
                            // loop, so each row only reads by index.
                            int groupNameIndex = CursorUtil.getColumnIndex(cursor, "groupName");
                            int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");
                            int yearMonthIndex = CursorUtil.getColumnIndex(cursor, "yearMonth");
                            int averageFuelCostIndex = CursorUtil.getColumnIndex(cursor, "averageFuelCost");
                            int averageFuelCostComparisonIndex = CursorUtil.getColumnIndex(cursor, "averageFuelCostComparison");
                            int distanceIndex = CursorUtil.getColumnIndex(cursor, "distance");
                            int distanceComparisonIndex = CursorUtil.getColumnIndex(cursor, "distanceComparison");
                            int durationIndex = CursorUtil.getColumnIndex(cursor, "duration");
                            int durationComparisonIndex = CursorUtil.getColumnIndex(cursor, "durationComparison");
                            int flagIndex = CursorUtil.getColumnIndex(cursor, "acquiredAldaBexFlag");
                            ArrayList arrayList = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String groupName;
                                if (cursor.isNull(groupNameIndex)) {
                                    groupName = null;
                                } else {
                                    groupName = cursor.getString(groupNameIndex);
                                }
                                String relationId;
                                if (cursor.isNull(relationIdIndex)) {
                                    relationId = null;
                                } else {
                                    relationId = cursor.getString(relationIdIndex);
                                }
                                String yearMonth;
                                if (cursor.isNull(yearMonthIndex)) {
                                    yearMonth = null;
                                } else {
                                    yearMonth = cursor.getString(yearMonthIndex);
                                }
                                // Float columns are read with getFloat and boxed, so a REAL value
                                // stored through bindDouble comes back at float precision: a
                                // stored 0.10000000149011612 reads back as 0.1f.
                                Float averageFuelCost;
                                if (cursor.isNull(averageFuelCostIndex)) {
                                    averageFuelCost = null;
                                } else {
                                    averageFuelCost = Float.valueOf(cursor.getFloat(averageFuelCostIndex));
                                }
                                Float averageFuelCostComparison;
                                if (cursor.isNull(averageFuelCostComparisonIndex)) {
                                    averageFuelCostComparison = null;
                                } else {
                                    averageFuelCostComparison = Float.valueOf(cursor.getFloat(averageFuelCostComparisonIndex));
                                }
                                // distance and duration are whole numbers read with getLong;
                                // boxing keeps SQL NULL distinct from 0.
                                Long distance;
                                if (cursor.isNull(distanceIndex)) {
                                    distance = null;
                                } else {
                                    distance = cursor.getLong(distanceIndex);
                                }
                                Float distanceComparison;
                                if (cursor.isNull(distanceComparisonIndex)) {
                                    distanceComparison = null;
                                } else {
                                    distanceComparison = Float.valueOf(cursor.getFloat(distanceComparisonIndex));
                                }
                                Long duration;
                                if (cursor.isNull(durationIndex)) {
                                    duration = null;
                                } else {
                                    duration = cursor.getLong(durationIndex);
                                }
                                Float durationComparison;
                                if (cursor.isNull(durationComparisonIndex)) {
                                    durationComparison = null;
                                } else {
                                    durationComparison = Float.valueOf(cursor.getFloat(durationComparisonIndex));
                                }
                                // The flag is stored as an integer. Reading it into a nullable
                                // Integer first keeps its three states apart: NULL, 0 and
                                // non-zero.
                                Integer flagValue;
                                if (cursor.isNull(flagIndex)) {
                                    flagValue = null;
                                } else {
                                    flagValue = cursor.getInt(flagIndex);
                                }

                                // Any non-zero value counts as true, not just 1: a stored 0 gives
                                // false, 1 or 5 gives true, and NULL stays null. This is how the 1
                                // written by markAldaBexAcquired reads back as true.
                                Boolean acquiredAldaBexFlag;
                                if (flagValue != null) {
                                    acquiredAldaBexFlag = flagValue != 0;
                                } else {
                                    acquiredAldaBexFlag = null;
                                }

                                // Arguments are passed in the same order as the columns in
                                // MonthCacheInsertAdapter's INSERT statement.
                                arrayList.add(new JalriTixMonthCache(groupName, relationId, yearMonth, averageFuelCost, averageFuelCostComparison, distance, distanceComparison, duration, durationComparison, acquiredAldaBexFlag));
                            }
                            return arrayList;
                        } finally {
                            cursor.close();
                        }
                    }
                });
    }

    /**
     * Writes the whole list in one transaction using INSERT OR REPLACE. A row that conflicts on a
     * uniqueness constraint is overwritten, flag included, and a failure partway through rolls
     * back every row of the call. An empty list still opens and commits a transaction.
     */
    @Override
    public final void insert(List<JalriTixMonthCache> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Every adapter receives the same database, so its statements run on the connection used by
     * this class's transactions; nothing is compiled until a statement is first acquired.
     */
    public MonthCacheDao(RoomDatabase database) {
        super();
        this.database = database;
        insertAdapter = new MonthCacheInsertAdapter(database);
        flagUpdateAdapter = new MonthCacheFlagUpdateAdapter(database);
        new AtomicBoolean(false);
        deleteAllAdapter = new MonthCacheDeleteAllAdapter(database);
    }

    /**
     * Returns, synchronously, every cached month for one relation id and group name. There is no
     * ORDER BY, so callers cannot rely on yearMonth order. As in markAldaBexAcquired, placeholder
     * 1 is relation id and placeholder 2 is group name, the reverse of the parameter order; a null
     * for either returns an empty list.
     */
    @Override
    public final List<JalriTixMonthCache> findByServiceAndRelation(String groupName, String relationId) {
        RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire(
                        "SELECT * FROM DATA502_JalriTixMonth_MonthCache WHERE relationId = ? AND groupName = ?",
                        2);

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
        RoomDatabase roomDatabase = database;
        // This is a blocking read, so the guard rejects a call made inside a suspending
        // transaction before any cursor is opened.
        roomDatabase.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        // Declared outside try so that the list can be returned after finally has closed the
        // cursor and released the query; all rows are already copied into it by then.
        ArrayList list;
        try {
            int groupNameIndex = CursorUtil.getColumnIndex(cursor, "groupName");
            int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");

            int yearMonthIndex = CursorUtil.getColumnIndex(cursor, "yearMonth");
            int averageFuelCostIndex = CursorUtil.getColumnIndex(cursor, "averageFuelCost");
            int averageFuelCostComparisonIndex = CursorUtil.getColumnIndex(cursor, "averageFuelCostComparison");
            int distanceIndex = CursorUtil.getColumnIndex(cursor, "distance");
            int distanceComparisonIndex = CursorUtil.getColumnIndex(cursor, "distanceComparison");
            int durationIndex = CursorUtil.getColumnIndex(cursor, "duration");
            int durationComparisonIndex = CursorUtil.getColumnIndex(cursor, "durationComparison");
            int flagIndex = CursorUtil.getColumnIndex(cursor, "acquiredAldaBexFlag");

            // Sized to the row count; no matching rows gives an empty list rather than null.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowGroupName;
                if (cursor.isNull(groupNameIndex)) {
                    rowGroupName = null;
                } else {
                    rowGroupName = cursor.getString(groupNameIndex);
                }
                String rowRelationId;
                if (cursor.isNull(relationIdIndex)) {
                    rowRelationId = null;
                } else {
                    rowRelationId = cursor.getString(relationIdIndex);
                }
                String yearMonth;
                if (cursor.isNull(yearMonthIndex)) {
                    yearMonth = null;
                } else {
                    yearMonth = cursor.getString(yearMonthIndex);
                }
                Float averageFuelCost;
                if (cursor.isNull(averageFuelCostIndex)) {
                    averageFuelCost = null;
                } else {
                    averageFuelCost = Float.valueOf(cursor.getFloat(averageFuelCostIndex));
                }

                // A NULL comparison value stays null instead of turning into 0.0, so callers can
                // tell a missing comparison from a zero one.
                Float averageFuelCostComparison;
                if (cursor.isNull(averageFuelCostComparisonIndex)) {
                    averageFuelCostComparison = null;
                } else {
                    averageFuelCostComparison = Float.valueOf(cursor.getFloat(averageFuelCostComparisonIndex));
                }
                Long distance;
                if (cursor.isNull(distanceIndex)) {
                    distance = null;
                } else {
                    distance = cursor.getLong(distanceIndex);
                }
                Float distanceComparison;
                if (cursor.isNull(distanceComparisonIndex)) {
                    distanceComparison = null;
                } else {
                    distanceComparison = Float.valueOf(cursor.getFloat(distanceComparisonIndex));
                }
                Long duration;
                if (cursor.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getLong(durationIndex);
                }
                Float durationComparison;
                if (cursor.isNull(durationComparisonIndex)) {
                    durationComparison = null;
                } else {
                    durationComparison = Float.valueOf(cursor.getFloat(durationComparisonIndex));
                }
                Integer flagValue;
                if (cursor.isNull(flagIndex)) {
                    flagValue = null;
                } else {
                    flagValue = cursor.getInt(flagIndex);
                }

                // The same three-way mapping as in getAllLiveData: NULL stays null, 0 is false,
                // and any other value is true.
                Boolean acquiredAldaBexFlag;
                if (flagValue != null) {
                    acquiredAldaBexFlag = flagValue != 0;
                } else {
                    acquiredAldaBexFlag = null;
                }

                list.add(
                        new JalriTixMonthCache(
                                rowGroupName,
                                rowRelationId,
                                yearMonth,
                                averageFuelCost,
                                averageFuelCostComparison,
                                distance,
                                distanceComparison,
                                duration,
                                durationComparison,
                                acquiredAldaBexFlag));
            }
        } finally {
            // The cursor is closed before the query returns to Room's pool. This also runs on the
            // exception path, in which case the exception propagates and no list is returned.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Narrows findByServiceAndRelation to months whose yearMonth lies between start and end, with
     * both ends included. The bounds are bound as text, so for text values the range is a string
     * comparison. Example: with rows holding "a", "b" and "c", start "a" and end "b" return the
     * first two.
     */
    @Override
    public final List<JalriTixMonthCache> findMatching(
            String groupName, String relationId, String start, String end) {
        RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire(
                        "SELECT * FROM DATA502_JalriTixMonth_MonthCache WHERE relationId = ? AND groupName = ? AND yearMonth >= ? AND yearMonth <= ?",
                        4);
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
        // start and end have no null branch and go straight to bindString, so both are expected to
        // be non-null.
        query.bindString(3, start);
        query.bindString(4, end);

        RoomDatabase roomDatabase = database;
        // The guard runs after all four arguments are bound and before the cursor is opened.
        roomDatabase.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        ArrayList list;
        try {
            int groupNameIndex = CursorUtil.getColumnIndex(cursor, "groupName");
            int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");

            int yearMonthIndex = CursorUtil.getColumnIndex(cursor, "yearMonth");
            int averageFuelCostIndex = CursorUtil.getColumnIndex(cursor, "averageFuelCost");
            int averageFuelCostComparisonIndex = CursorUtil.getColumnIndex(cursor, "averageFuelCostComparison");
            int distanceIndex = CursorUtil.getColumnIndex(cursor, "distance");
            int distanceComparisonIndex = CursorUtil.getColumnIndex(cursor, "distanceComparison");
            int durationIndex = CursorUtil.getColumnIndex(cursor, "duration");
            int durationComparisonIndex = CursorUtil.getColumnIndex(cursor, "durationComparison");
            int flagIndex = CursorUtil.getColumnIndex(cursor, "acquiredAldaBexFlag");

            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowGroupName;
                if (cursor.isNull(groupNameIndex)) {
                    rowGroupName = null;
                } else {
                    rowGroupName = cursor.getString(groupNameIndex);
                }
                String rowRelationId;
                if (cursor.isNull(relationIdIndex)) {
                    rowRelationId = null;
                } else {
                    rowRelationId = cursor.getString(relationIdIndex);
                }
                String yearMonth;
                if (cursor.isNull(yearMonthIndex)) {
                    yearMonth = null;
                } else {
                    yearMonth = cursor.getString(yearMonthIndex);
                }
                // Each REAL column is checked with isNull first, so a missing fuel cost stays null
                // rather than being read as 0.0.
                Float averageFuelCost;
                if (cursor.isNull(averageFuelCostIndex)) {
                    averageFuelCost = null;
                } else {
                    averageFuelCost = Float.valueOf(cursor.getFloat(averageFuelCostIndex));
                }

                Float averageFuelCostComparison;
                if (cursor.isNull(averageFuelCostComparisonIndex)) {
                    averageFuelCostComparison = null;
                } else {
                    averageFuelCostComparison = Float.valueOf(cursor.getFloat(averageFuelCostComparisonIndex));
                }
                Long distance;
                if (cursor.isNull(distanceIndex)) {
                    distance = null;
                } else {
                    distance = cursor.getLong(distanceIndex);
                }
                Float distanceComparison;
                if (cursor.isNull(distanceComparisonIndex)) {
                    distanceComparison = null;
                } else {
                    distanceComparison = Float.valueOf(cursor.getFloat(distanceComparisonIndex));
                }
                Long duration;
                if (cursor.isNull(durationIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getLong(durationIndex);
                }
                Float durationComparison;
                if (cursor.isNull(durationComparisonIndex)) {
                    durationComparison = null;
                } else {
                    durationComparison = Float.valueOf(cursor.getFloat(durationComparisonIndex));
                }
                Integer flagValue;
                if (cursor.isNull(flagIndex)) {
                    flagValue = null;
                } else {
                    flagValue = cursor.getInt(flagIndex);
                }

                // Maps the flag as the other readers do: NULL stays null, 0 is false, and any
                // other value is true.
                Boolean acquiredAldaBexFlag;
                if (flagValue != null) {
                    acquiredAldaBexFlag = flagValue != 0;
                } else {
                    acquiredAldaBexFlag = null;
                }

                list.add(
                        new JalriTixMonthCache(
                                rowGroupName,
                                rowRelationId,
                                yearMonth,
                                averageFuelCost,
                                averageFuelCostComparison,
                                distance,
                                distanceComparison,
                                duration,
                                durationComparison,
                                acquiredAldaBexFlag));
            }
        } finally {
            // The cursor is closed and the pooled query released on both paths, so a failed read
            // does not hold the query.
            cursor.close();
            query.release();
        }
        // Holds one JalriTixMonthCache per row that matched all four conditions.
        return list;
    }
}

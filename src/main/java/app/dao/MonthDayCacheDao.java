/*
 * Reads and writes DATA502_JalriTixMonth_DayCache rows, each mapped to a JalriTixDayCache. The
 * insert adapter and the delete-all statement are built once in the constructor and reused. Each
 * lookup acquires a pooled RoomSQLiteQuery, binds its keys, runs it through DBUtil.query, maps
 * columns found by name, and closes the cursor and releases the query in finally. observeSummaries
 * instead hands a Callable to the invalidation tracker, so its LiveData reruns the whole-table
 * query when the table changes. Both writes run inside an explicit transaction that commits only
 * when the statement returns normally.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.data.JalriTixDayCache;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for the DATA502_JalriTixMonth_DayCache table. Every query binds relationId to parameter 1
 * and groupName to parameter 2. That is the reverse of the order the find methods take them as
 * arguments.
 */
public final class MonthDayCacheDao extends ChargeSummaryDao {
    /**
     * One database shared by every method and by the callable inside observeSummaries.
     */
    public final RoomDatabase database;
    /**
     * Reused on every insertSummaries call, which passes it the whole list.
     */
    public final MonthDayCacheDao$InsertAdapter insertAdapter;
    /**
     * Acquired and released by clearAll on each call.
     */
    public final MonthDayCacheDao$DeleteAllStatement deleteAllStatement;

    /**
     * Building the helpers runs no SQL; the statements are prepared when first acquired.
     */
    public MonthDayCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MonthDayCacheDao$InsertAdapter(database);
        new AtomicBoolean(false);
        this.deleteAllStatement = new MonthDayCacheDao$DeleteAllStatement(database);
    }

    @Override
    public final void insertSummaries(List<JalriTixDayCache> summaries) {
        // The whole list is inserted between beginTransaction and endTransaction. setTransactionSuccessful is reached only when insert
        // returns normally, and endTransaction runs on every path through finally. An empty list inserts no
        // rows.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Inserts each element in list order with the same statement, so a later element that
            // clashes with an earlier one replaces it. An exception on any element leaves the
            // transaction unmarked, and endTransaction rolls all of them back.
            this.insertAdapter.insert(summaries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * findMatching("g", "r", s, e) binds "r", "g", s, e to placeholders 1 to 4. A null key becomes
     * SQL NULL, matches no row and yields an empty list.
     */
    @Override
    public final List<JalriTixDayCache> findMatching(String groupName, String relationId, String startYearMonthDay, String endYearMonthDay) {
        // A pooled query with four arguments is acquired on each call, and the finally block below
        // must release it so the pool can hand it out again.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA502_JalriTixMonth_DayCache WHERE relationId = ? AND groupName = ? AND yearMonthDay >= ? AND yearMonthDay <= ? ORDER BY yearMonthDay DESC", 4);
        if (relationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, relationId);
        }
        if (groupName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupName);
        }
        // The bounds have no null branch. Both are inclusive and bound as text, so with text
        // yearMonthDay values a row is kept when start <= value <= end in string order.
        statement.bindString(3, startYearMonthDay);
        statement.bindString(4, endYearMonthDay);
        // The assertion comes after binding and before the query runs, so a call inside a
        // suspending transaction fails before any cursor is opened.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "yearMonthDay");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCost");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "averageSpeed");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "tripCount");
            // Capacity is set to the row count, so the list never grows while filling; an empty
            // cursor yields an empty list, never null.
            ArrayList jalriTixDayCache = new ArrayList(cursor.getCount());
            // Rows arrive with the highest yearMonthDay first because of ORDER BY ... DESC, and
            // the list keeps that order.
            while (cursor.moveToNext()) {
                String string;
                String string2;
                String string3;
                Float valueOf;
                Float valueOf2;
                Long valueOf3;
                Long valueOf4;
                Integer valueOf5;
                if (cursor.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow);
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(columnIndexOrThrow3);
                }
                // Each numeric column gets an isNull check before the getter, so a stored NULL
                // becomes a null field rather than the getter's value.
                if (cursor.isNull(columnIndexOrThrow4)) {
                    valueOf = null;
                } else {
                    valueOf = Float.valueOf(cursor.getFloat(columnIndexOrThrow4));
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                }
                if (cursor.isNull(columnIndexOrThrow6)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                }
                if (cursor.isNull(columnIndexOrThrow7)) {
                    valueOf4 = null;
                } else {
                    valueOf4 = Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                }
                if (cursor.isNull(columnIndexOrThrow8)) {
                    valueOf5 = null;
                } else {
                    valueOf5 = Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                }
                // Arguments follow the table's column order: the keys, the date, the two averages,
                // distance, duration and tripCount.
                jalriTixDayCache.add(new JalriTixDayCache(string, string2, string3, valueOf, valueOf2, valueOf3, valueOf4, valueOf5));
            }
            return jalriTixDayCache;
        } finally {
            // Runs on every exit, including a mapping exception, so the cursor is closed and the
            // pooled query is released exactly once.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Matches on all three keys, and SQLite's == is the same equality test as =. Returns null when
     * nothing matches, including when a key is null; if several rows match, only the first is
     * read.
     */
    @Override
    public final JalriTixDayCache findOne(String groupName, String relationId, String yearMonthDay) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA502_JalriTixMonth_DayCache WHERE relationId = ? AND groupName = ? AND yearMonthDay == ?", 3);
        if (relationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, relationId);
        }
        if (groupName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupName);
        }
        // yearMonthDay is bound as text with no null branch, like the bounds in findMatching.
        statement.bindString(3, yearMonthDay);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Columns are found by name, so their position in the table does not matter; a missing
            // column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "yearMonthDay");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCost");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "averageSpeed");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "tripCount");
            JalriTixDayCache jalriTixDayCache = null;
            // moveToFirst reads at most one row; with no match the null initial value is returned.
            if (cursor.moveToFirst()) {
                String string;
                String string2;
                String string3;
                Float valueOf;
                Float valueOf2;
                Long valueOf3;
                Long valueOf4;
                Integer valueOf5;
                if (cursor.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow);
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    valueOf = null;
                } else {
                    valueOf = Float.valueOf(cursor.getFloat(columnIndexOrThrow4));
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                }
                if (cursor.isNull(columnIndexOrThrow6)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                }
                if (cursor.isNull(columnIndexOrThrow7)) {
                    valueOf4 = null;
                } else {
                    valueOf4 = Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                }
                if (cursor.isNull(columnIndexOrThrow8)) {
                    valueOf5 = null;
                } else {
                    // tripCount is read with getInt into an Integer, the inverse of the adapter's
                    // intValue binding.
                    valueOf5 = Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                }
                jalriTixDayCache = new JalriTixDayCache(string, string2, string3, valueOf, valueOf2, valueOf3, valueOf4, valueOf5);
            }
            // The single row is mapped with the same null checks as the list readers, so the
            // returned object may hold null fields.
            return jalriTixDayCache;
        } finally {
            // Runs on every exit so neither the cursor nor the pooled query outlives the call.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns every row for one relationId and groupName pair. There is no ORDER BY, so the list
     * order is whatever SQLite produces.
     */
    @Override
    public final List<JalriTixDayCache> findList(String groupName, String relationId) {
        // A pooled query with two arguments, released in the finally block below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA502_JalriTixMonth_DayCache WHERE relationId = ? AND groupName = ?", 2);
        if (relationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, relationId);
        }
        if (groupName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "yearMonthDay");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCost");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "averageSpeed");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "tripCount");
            // An empty cursor gives an empty list rather than null.
            ArrayList jalriTixDayCache = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                String string2;
                String string3;
                Float valueOf;
                Float valueOf2;
                Long valueOf3;
                Long valueOf4;
                Integer valueOf5;
                if (cursor.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow);
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    valueOf = null;
                } else {
                    valueOf = Float.valueOf(cursor.getFloat(columnIndexOrThrow4));
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Float.valueOf(cursor.getFloat(columnIndexOrThrow5));
                }
                // distance and duration are read with getLong, matching their integer binding.
                if (cursor.isNull(columnIndexOrThrow6)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                }
                if (cursor.isNull(columnIndexOrThrow7)) {
                    valueOf4 = null;
                } else {
                    valueOf4 = Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                }
                if (cursor.isNull(columnIndexOrThrow8)) {
                    valueOf5 = null;
                } else {
                    valueOf5 = Integer.valueOf(cursor.getInt(columnIndexOrThrow8));
                }
                // Each row becomes one JalriTixDayCache, with NULL columns mapped to null fields.
                jalriTixDayCache.add(new JalriTixDayCache(string, string2, string3, valueOf, valueOf2, valueOf3, valueOf4, valueOf5));
            }
            return jalriTixDayCache;
        } finally {
            // Closes the cursor and returns the query to the pool whether or not mapping
            // succeeded.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Unlike the other reads, the query is acquired once and kept for the life of the returned
     * LiveData. Room's invalidation tracker calls the callable again when
     * DATA502_JalriTixMonth_DayCache changes while the LiveData is active, so observers get a
     * fresh full list after insertSummaries or clearAll.
     */
    @Override
    public final LiveData<List<JalriTixDayCache>> observeSummaries() {
        // Takes zero arguments, so nothing is bound, and the same instance serves every refresh.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA502_JalriTixMonth_DayCache", 0);
        // The table name array tells the tracker which table's writes make this LiveData stale.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DATA502_JalriTixMonth_DayCache"}, new Callable<List<JalriTixDayCache>>() {

            // The shared query is released only once the callable itself is collected.
            @Override
            public final void finalize() {
                acquire.release();
            }

            // Runs once per refresh, reusing the same parameterless query and building a new list
            // each time.
            @Override
            public final List<JalriTixDayCache> call() {
                Cursor query = DBUtil.query(MonthDayCacheDao.this.database, acquire, false);
                try {
                    String string;
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "groupName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "relationId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "yearMonthDay");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "averageFuelCost");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "averageSpeed");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "distance");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "tripCount");
                    // Sized to the row count; an empty table yields an empty list, which is still
                    // handed to observers.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Float valueOf;
                        Float valueOf2;
                        Long valueOf3;
                        Long valueOf4;
                        Integer valueOf5;
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        // Same null handling as the other readers, written as conditional
                        // expressions.
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        if (query.isNull(columnIndexOrThrow4)) {
                            valueOf = null;
                        } else {
                            valueOf = Float.valueOf(query.getFloat(columnIndexOrThrow4));
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Float.valueOf(query.getFloat(columnIndexOrThrow5));
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            valueOf3 = null;
                        } else {
                            valueOf3 = Long.valueOf(query.getLong(columnIndexOrThrow6));
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            valueOf4 = null;
                        } else {
                            valueOf4 = Long.valueOf(query.getLong(columnIndexOrThrow7));
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            valueOf5 = null;
                        } else {
                            valueOf5 = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        }
                        // Same constructor argument order as in the other readers.
                        arrayList.add(new JalriTixDayCache(string, string2, string3, valueOf, valueOf2, valueOf3, valueOf4, valueOf5));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because the query is kept for the next
                    // refresh and released in finalize.
                    query.close();
                }
            }
        });
    }

    @Override
    public final void clearAll() {
        // Deletes every row. The statement is acquired before beginTransaction and handed back in finally
        // after endTransaction, so it is returned even when the delete throws.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // After this commits, the invalidation tracker marks the LiveData from
            // observeSummaries stale so that it can reload.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}

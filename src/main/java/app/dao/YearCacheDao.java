/*
 * Keeps per-year summary records in one Room table, filtered in queries by relation id and group
 * name. saveRecords writes a list in one transaction through the insert adapter, and clearRecords
 * empties the whole table through a reusable DELETE statement. The two finders read either every
 * year for one pair or only the years inside an inclusive range. The reads and the delete each
 * borrow a statement object and give it back in a finally block, so a failure still frees it. Each
 * record carries three strings, two optional whole numbers and four optional decimals, stored as
 * NULL when absent.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.YearCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class YearCacheDao extends RecordListDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    /**
     * Lends out one compiled DELETE for the whole table through acquire, taken back by release on
     * each clearRecords call.
     */
    public final ClearAdapter deleteAdapter;

    public YearCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        // Allocated but never kept
        new AtomicBoolean(false);
        this.deleteAdapter = new ClearAdapter(database);
    }

    /**
     * Removes every row of the table, not just one pair's rows. The statement is acquired before
     * the transaction opens and released after it ends, inside the finally, so it returns for
     * reuse even when the delete throws; if setTransactionSuccessful is not reached,
     * endTransaction rolls the delete back.
     */
    @Override
    public void clearRecords() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    /**
     * Writes the list in one transaction; a row that conflicts with an existing one replaces it,
     * an error on any element undoes the whole list, and an empty list commits an empty
     * transaction.
     */
    @Override
    public void saveRecords(final List<YearCache> itemList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(itemList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every stored year for one relation id and group name, in whatever order the table
     * yields, since the query has no ORDER BY. groupName comes first in the signature but binds to
     * the second placeholder, because the SQL tests relationId first; swapping the binds would
     * silently match nothing.
     */
    @Override
    public List<YearCache> findRecordsByPair(final String groupName, final String relationId) {
        final String sql = "SELECT * FROM DATA501_JalriTixYear_YearCache WHERE relationId = ? AND groupName = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and an equality test against NULL is never true, so a
        // null relation id or group name gives an empty list.
        if (relationId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, groupName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Looked up by name before any row is read; a missing column throws, and the finally
            // still closes the cursor and releases the query.
            final int cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            final int cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int cursorIndexOfAverageFuelCost = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCost");
            final int cursorIndexOfAverageFuelCostComparison = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCostComparison");
            final int cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            final int cursorIndexOfDistanceComparison = CursorUtil.getColumnIndexOrThrow(cursor, "distanceComparison");
            final int cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int cursorIndexOfDurationComparison = CursorUtil.getColumnIndexOrThrow(cursor, "durationComparison");
            // Sized from the row count so it does not regrow; with no matching rows it is returned
            // empty.
            final List<YearCache> result = new ArrayList<YearCache>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpGroupName;
                if (cursor.isNull(cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = cursor.getString(cursorIndexOfGroupName);
                }
                final String _tmpRelationId;
                if (cursor.isNull(cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = cursor.getString(cursorIndexOfRelationId);
                }
                final String _tmpYear;
                if (cursor.isNull(cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = cursor.getString(cursorIndexOfYear);
                }
                // Decimal columns come back as boxed Float and whole-number columns as Long, with
                // NULL mapped to null so an absent value stays distinct from zero.
                final Float _tmpAverageFuelCost;
                if (cursor.isNull(cursorIndexOfAverageFuelCost)) {
                    _tmpAverageFuelCost = null;
                } else {
                    _tmpAverageFuelCost = cursor.getFloat(cursorIndexOfAverageFuelCost);
                }
                final Float _tmpAverageFuelCostComparison;
                if (cursor.isNull(cursorIndexOfAverageFuelCostComparison)) {
                    _tmpAverageFuelCostComparison = null;
                } else {
                    _tmpAverageFuelCostComparison = cursor.getFloat(cursorIndexOfAverageFuelCostComparison);
                }
                final Long _tmpDistance;
                if (cursor.isNull(cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = cursor.getLong(cursorIndexOfDistance);
                }
                final Float _tmpDistanceComparison;
                if (cursor.isNull(cursorIndexOfDistanceComparison)) {
                    _tmpDistanceComparison = null;
                } else {
                    _tmpDistanceComparison = cursor.getFloat(cursorIndexOfDistanceComparison);
                }
                final Long _tmpDuration;
                if (cursor.isNull(cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = cursor.getLong(cursorIndexOfDuration);
                }
                final Float _tmpDurationComparison;
                if (cursor.isNull(cursorIndexOfDurationComparison)) {
                    _tmpDurationComparison = null;
                } else {
                    _tmpDurationComparison = cursor.getFloat(cursorIndexOfDurationComparison);
                }
                // Arguments follow the constructor's order, which matches the insert adapter's
                // column order rather than the order of the SQL filter.
                final YearCache _item = new YearCache(_tmpGroupName,_tmpRelationId,_tmpYear,_tmpAverageFuelCost,_tmpAverageFuelCostComparison,_tmpDistance,_tmpDistanceComparison,_tmpDuration,_tmpDurationComparison);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            // Released after the cursor is closed so the pooled query can serve the next call.
            statement.release();
        }
    }

    /**
     * Same read as findRecordsByPair with an inclusive year range added: with startYear "2019" and
     * endYear "2021", rows for 2019, 2020 and 2021 all pass, while 2018 and 2022 do not.
     */
    @Override
    public List<YearCache> findRecordsByFilter(final String groupName, final String relationId,
                                               final String startYear, final String endYear) {
        // Placeholders run relationId, groupName, startYear, endYear; the binds below follow that
        // order, not the parameter list.
        final String sql = "SELECT * FROM DATA501_JalriTixYear_YearCache WHERE relationId = ? AND groupName = ? AND year >= ? AND year <= ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 4);
        int _argIndex = 1;
        if (relationId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, relationId);
        }
        _argIndex = 2;
        if (groupName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, groupName);
        }
        _argIndex = 3;
        // Placeholders 3 and 4 take the lower and upper year, both inclusive through >= and <=,
        // and both are bound as strings.
        statement.bindString(_argIndex, startYear);
        _argIndex = 4;
        statement.bindString(_argIndex, endYear);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Same column lookup and row mapping as findRecordsByPair; a missing column throws
            // here, and the finally still frees the cursor and the query.
            final int cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            final int cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int cursorIndexOfAverageFuelCost = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCost");
            final int cursorIndexOfAverageFuelCostComparison = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCostComparison");
            final int cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            final int cursorIndexOfDistanceComparison = CursorUtil.getColumnIndexOrThrow(cursor, "distanceComparison");
            final int cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int cursorIndexOfDurationComparison = CursorUtil.getColumnIndexOrThrow(cursor, "durationComparison");
            // Sized from the row count; a range that matches no row leaves it empty.
            final List<YearCache> result = new ArrayList<YearCache>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpGroupName;
                if (cursor.isNull(cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = cursor.getString(cursorIndexOfGroupName);
                }
                final String _tmpRelationId;
                if (cursor.isNull(cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = cursor.getString(cursorIndexOfRelationId);
                }
                final String _tmpYear;
                if (cursor.isNull(cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = cursor.getString(cursorIndexOfYear);
                }
                final Float _tmpAverageFuelCost;
                if (cursor.isNull(cursorIndexOfAverageFuelCost)) {
                    _tmpAverageFuelCost = null;
                } else {
                    _tmpAverageFuelCost = cursor.getFloat(cursorIndexOfAverageFuelCost);
                }
                final Float _tmpAverageFuelCostComparison;
                if (cursor.isNull(cursorIndexOfAverageFuelCostComparison)) {
                    _tmpAverageFuelCostComparison = null;
                } else {
                    _tmpAverageFuelCostComparison = cursor.getFloat(cursorIndexOfAverageFuelCostComparison);
                }
                final Long _tmpDistance;
                if (cursor.isNull(cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = cursor.getLong(cursorIndexOfDistance);
                }
                final Float _tmpDistanceComparison;
                if (cursor.isNull(cursorIndexOfDistanceComparison)) {
                    _tmpDistanceComparison = null;
                } else {
                    _tmpDistanceComparison = cursor.getFloat(cursorIndexOfDistanceComparison);
                }
                final Long _tmpDuration;
                if (cursor.isNull(cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = cursor.getLong(cursorIndexOfDuration);
                }
                final Float _tmpDurationComparison;
                if (cursor.isNull(cursorIndexOfDurationComparison)) {
                    _tmpDurationComparison = null;
                } else {
                    _tmpDurationComparison = cursor.getFloat(cursorIndexOfDurationComparison);
                }
                final YearCache _item = new YearCache(_tmpGroupName,_tmpRelationId,_tmpYear,_tmpAverageFuelCost,_tmpAverageFuelCostComparison,_tmpDistance,_tmpDistanceComparison,_tmpDuration,_tmpDurationComparison);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            // Released after the cursor is closed so the pooled query can be reused by the next
            // call.
            statement.release();
        }
    }

    public static final class InsertAdapter extends EntityInsertionAdapter<YearCache> {

        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // The column order here sets the placeholder numbers used in bind and matches the
            // constructor order used when rows are read back.
            return "INSERT OR REPLACE INTO `DATA501_JalriTixYear_YearCache` (`groupName`,`relationId`,`year`,`averageFuelCost`,`averageFuelCostComparison`,`distance`,`distanceComparison`,`duration`,`durationComparison`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final YearCache value) {
            // A null field binds SQL NULL so it reads back as null rather than zero or an empty
            // string; the same check repeats for all nine fields.
            if (value.groupName == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.groupName);
            }
            if (value.relationId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.relationId);
            }
            if (value.year == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.year);
            }
            if (value.averageFuelCost == null) {
                statement.bindNull(4);
            } else {
                // Float values widen to double for bindDouble; the reader narrows them back with
                // getFloat.
                statement.bindDouble(4, value.averageFuelCost);
            }
            if (value.averageFuelCostComparison == null) {
                statement.bindNull(5);
            } else {
                statement.bindDouble(5, value.averageFuelCostComparison);
            }
            if (value.distance == null) {
                statement.bindNull(6);
            } else {
                // Distance and duration are Long values and bind as integers through bindLong.
                statement.bindLong(6, value.distance);
            }
            if (value.distanceComparison == null) {
                statement.bindNull(7);
            } else {
                statement.bindDouble(7, value.distanceComparison);
            }
            if (value.duration == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, value.duration);
            }
            if (value.durationComparison == null) {
                statement.bindNull(9);
            } else {
                statement.bindDouble(9, value.durationComparison);
            }
        }
    }

    /**
     * Holds a DELETE with no WHERE clause, so each run empties the table; SharedSQLiteStatement
     * compiles it once and hands that statement out on acquire, creating a separate one if it is
     * already in use.
     */
    public static final class ClearAdapter extends SharedSQLiteStatement {
        public ClearAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            final String query = "DELETE FROM DATA501_JalriTixYear_YearCache";
            return query;
        }
    }
}

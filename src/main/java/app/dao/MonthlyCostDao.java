/*
 * Caches monthly figures in one table through Room. Each row holds a group name, relation id and
 * year-month, with fuel cost, distance and duration and a comparison value for each. insertAll
 * writes a list in one transaction through MonthlyCostInsertAdapter, and deleteAll empties the
 * table through the shared statement in MonthlyCostDeleteAdapter. findAllByGroup and
 * findBetweenMonths read rows for one relation id and group, the second limited to a yearMonth
 * range. All four methods share __db and check that they are not inside a suspending transaction
 * before running blocking I/O.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.DallaRenCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MonthlyCostDao extends EcoReportCacheQueries {
    public final RoomDatabase __db;
    public final MonthlyCostInsertAdapter __insertionAdapterOfDallaRenInsertCacheEntity;
    /**
     * One compiled DELETE statement reused across deleteAll calls; every acquire must be paired
     * with a release.
     */
    public final MonthlyCostDeleteAdapter __preparedStmOfDeleteAllCache;

    public MonthlyCostDao(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfDallaRenInsertCacheEntity = new MonthlyCostInsertAdapter(__db2);
        new AtomicBoolean(false);
        this.__preparedStmOfDeleteAllCache = new MonthlyCostDeleteAdapter(__db2);
    }

    @Override // app.dao.EcoReportCacheQueries
    public void insertAll(List<DallaRenCache> data) {
        this.__db.assertNotSuspendingTransaction();
        // The whole list commits or none of it does: without setTransactionSuccessful,
        // endTransaction rolls back. An empty list commits with no rows.
        this.__db.beginTransaction();
        try {
            // Each element goes through INSERT OR REPLACE, so a row that collides with an existing
            // key replaces it.
            this.__insertionAdapterOfDallaRenInsertCacheEntity.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.dao.EcoReportCacheQueries
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction opens. It is handed back through release in
        // the finally, after endTransaction, so it is returned whether executeUpdateDelete succeeds or throws.
        SupportSQLiteStatement _stmt = this.__preparedStmOfDeleteAllCache.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row of the table; the returned count of deleted rows is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmOfDeleteAllCache.release(_stmt);
        }
    }

    @Override // app.dao.EcoReportCacheQueries
    public List<DallaRenCache> findAllByGroup(String groupName, String relationId) {
        // The SQL names relationId first, so the bind order is the reverse of the method's
        // parameter order: relationId fills placeholder 1 and groupName fills placeholder 2.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA501_JalriTixYear_MonthCache WHERE relationId = ? AND groupName = ?", 2);
        // A null argument is bound as SQL NULL, which "=" matches against no row, so a null
        // relationId or groupName yields an empty list.
        if (relationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, relationId);
        }
        if (groupName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, groupName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Indexes are looked up once by name before the loop; a missing column throws here
            // before any row is read.
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfYearMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearMonth");
            int _cursorIndexOfAverageFuelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCost");
            int _cursorIndexOfAverageFuelCostComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCostComparison");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfDistanceComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceComparison");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfDurationComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "durationComparison");
            // The list is sized from the row count, so zero matches give an empty list, never
            // null.
            List<DallaRenCache> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row and visits each row once. The SQL has no
            // ORDER BY, so rows come in whatever order SQLite returns them.
            while (_cursor.moveToNext()) {
                String _tmpGroupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
                String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                String _tmpYearMonth = _cursor.isNull(_cursorIndexOfYearMonth) ? null : _cursor.getString(_cursorIndexOfYearMonth);
                // REAL columns are read with getFloat and boxed. A value written from 1.5f reads
                // back as 1.5f, since widening to double on insert loses nothing.
                Float _tmpAverageFuelCost = _cursor.isNull(_cursorIndexOfAverageFuelCost) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAverageFuelCost));
                Float _tmpAverageFuelCostComparison = _cursor.isNull(_cursorIndexOfAverageFuelCostComparison) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAverageFuelCostComparison));
                Long _tmpDistance = _cursor.isNull(_cursorIndexOfDistance) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDistance));
                // The arguments must follow the DallaRenCache constructor order. The last
                // three columns are read inline here, and each NULL column becomes a null boxed
                // value rather than 0.
                DallaRenCache dallaRenInsertCacheEntity = new DallaRenCache(_tmpGroupName, _tmpRelationId, _tmpYearMonth, _tmpAverageFuelCost, _tmpAverageFuelCostComparison, _tmpDistance, _cursor.isNull(_cursorIndexOfDistanceComparison) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfDistanceComparison)), _cursor.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDuration)), _cursor.isNull(_cursorIndexOfDurationComparison) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfDurationComparison)));
                _result.add(dallaRenInsertCacheEntity);
            }
            // Both the normal path and the catch close the cursor and call release before leaving.
            // The catch then rethrows the same Throwable.
            _cursor.close();
            _statement.release();
            return _result;
        } catch (Throwable th) {
            _cursor.close();
            _statement.release();
            throw th;
        }
    }

    @Override // app.dao.EcoReportCacheQueries
    public List<DallaRenCache> findBetweenMonths(String groupName, String relationId, String fromYearMonth, String toYearMonth) {
        // Both month bounds are inclusive, so rows equal to fromYearMonth or toYearMonth are
        // returned. The comparison uses the stored yearMonth values as they are.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA501_JalriTixYear_MonthCache WHERE relationId = ? AND groupName = ? AND yearMonth >= ? AND yearMonth <= ?", 4);
        // As in findAllByGroup, relationId takes placeholder 1 and groupName placeholder 2,
        // matching the SQL rather than the parameter order.
        if (relationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, relationId);
        }
        if (groupName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, groupName);
        }
        // Unlike the first two arguments, the month bounds have no null branch and always go
        // through bindString.
        _statement.bindString(3, fromYearMonth);
        _statement.bindString(4, toYearMonth);
        // The check runs after binding but before the query opens, so a failed check still leaves
        // _statement acquired.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            int _cursorIndexOfYearMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "yearMonth");
            int _cursorIndexOfAverageFuelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCost");
            int _cursorIndexOfAverageFuelCostComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "averageFuelCostComparison");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfDistanceComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceComparison");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfDurationComparison = CursorUtil.getColumnIndexOrThrow(_cursor, "durationComparison");
            // Zero matching rows give an empty list rather than null.
            List<DallaRenCache> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpGroupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
                String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                String _tmpYearMonth = _cursor.isNull(_cursorIndexOfYearMonth) ? null : _cursor.getString(_cursorIndexOfYearMonth);
                Float _tmpAverageFuelCost = _cursor.isNull(_cursorIndexOfAverageFuelCost) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAverageFuelCost));
                Float _tmpAverageFuelCostComparison = _cursor.isNull(_cursorIndexOfAverageFuelCostComparison) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAverageFuelCostComparison));
                Long _tmpDistance = _cursor.isNull(_cursorIndexOfDistance) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDistance));
                // The constructor arguments match the order used in findAllByGroup; both methods
                // must change together if the entity gains a column.
                DallaRenCache dallaRenInsertCacheEntity = new DallaRenCache(_tmpGroupName, _tmpRelationId, _tmpYearMonth, _tmpAverageFuelCost, _tmpAverageFuelCostComparison, _tmpDistance, _cursor.isNull(_cursorIndexOfDistanceComparison) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfDistanceComparison)), _cursor.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDuration)), _cursor.isNull(_cursorIndexOfDurationComparison) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfDurationComparison)));
                _result.add(dallaRenInsertCacheEntity);
            }
            // The same cleanup as in findAllByGroup: close the cursor, then release the pooled
            // query.
            _cursor.close();
            _statement.release();
            return _result;
        } catch (Throwable th) {
            _cursor.close();
            _statement.release();
            throw th;
        }
    }
}

/*
 * Inserts, updates, reads and clears rows of DATA411_TorsaRelSafePeriod through one Room database.
 * The constructor builds an insert adapter and three reusable statements: an endMonth update, an
 * oldestMonth update and a delete-all. Each write method acquires its statement, binds it, runs it
 * inside a transaction, and releases it in finally. findByKeys runs a two-key SELECT and maps the
 * first row into a TorsaRelSafePeriod. Every method first checks that it is not inside a
 * suspending Room transaction.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.TorsaRelSafePeriod;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for DATA411_TorsaRelSafePeriod. Every row lookup or update matches on both relationId
 * and groupName together.
 */
public final class DriveSafePeriodDaoImpl extends ServiceProfileDao {

    /**
     * Shared DELETE with no parameters, used only by deleteAll.
     */
    public final SafePeriodDeleteAllQuery deleteAllQuery;
    /**
     * Shared UPDATE whose ? order is endMonth, relationId, groupName; updateEndMonth binds in that
     * order.
     */
    public final SafePeriodEndMonthUpdater endMonthUpdater;
    public final RoomDatabase database;
    /**
     * Shared UPDATE with the same ? order as endMonthUpdater, but setting oldestMonth.
     */
    public final SafePeriodOldestMonthUpdater oldestMonthUpdater;
    /**
     * Writes every entity passed to insert using INSERT OR REPLACE.
     */
    public final SafePeriodInsertAdapter insertAdapter;

    /**
     * All helpers take the same database, so their statements and this DAO's transactions run on
     * one connection pool.
     */
    public DriveSafePeriodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SafePeriodInsertAdapter(database);
        this.endMonthUpdater = new SafePeriodEndMonthUpdater(database);
        this.oldestMonthUpdater = new SafePeriodOldestMonthUpdater(database);
        // The instance is not kept.
        new AtomicBoolean(false);
        this.deleteAllQuery = new SafePeriodDeleteAllQuery(database);
    }

    /**
     * The parameters arrive as groupName then relationId, but the statement binds relationId at 2
     * and groupName at 3, following the order of its WHERE clause.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void updateEndMonth(String groupName, String relationId, String endMonth) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.endMonthUpdater.acquire();
        // Unlike the keys, endMonth has no null branch and goes straight to bindString.
        stmt.bindString(1, endMonth);
        // A null key is bound as SQL NULL, which never equals anything, so the UPDATE changes no
        // row.
        if (relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, relationId);
        }
        if (groupName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, groupName);
        }
        // The transaction opens only after binding, so a failure while binding leaves no
        // transaction open, though the statement is then not released.
        this.database.beginTransaction();
        try {
            // The count of changed rows is discarded, so matching no row is not treated as an
            // error.
            stmt.executeUpdateDelete();
            // This is reached only when executeUpdateDelete returns without throwing. The finally block below
            // runs either way.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement goes back to the updater after each use, so every call takes a new one
            // from acquire.
            this.endMonthUpdater.release(stmt);
        }
    }

    /**
     * The bind order is the same as in updateEndMonth. Here oldestMonth may also be null and goes
     * through bindNull.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void updateOldestMonth(String groupName, String relationId, String oldestMonth) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.oldestMonthUpdater.acquire();
        if (oldestMonth == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, oldestMonth);
        }
        if (relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, relationId);
        }
        if (groupName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, groupName);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.oldestMonthUpdater.release(stmt);
        }
    }

    /**
     * Removes every row regardless of keys; nothing is bound.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(stmt);
        }
    }

    /**
     * All entities go through one insert call, so setTransactionSuccessful is skipped if any of them throws.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void insert(TorsaRelSafePeriod... entities) {
        // With no entities the transaction still opens and commits with nothing written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A row that clashes with a stored key replaces it instead of failing.
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The statement binds relationId first and groupName second, the reverse of this method's
     * parameter order.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public TorsaRelSafePeriod findByKeys(String groupName, String relationId) {
        TorsaRelSafePeriod result = null;
        RoomSQLiteQuery roomSql = RoomSQLiteQuery
                .acquire("SELECT * FROM DATA411_TorsaRelSafePeriod WHERE relationId = ? AND groupName = ?", 2);
        // As in the updates, a null key matches no row, so the result is null.
        if (relationId == null) {
            roomSql.bindNull(1);
        } else {
            roomSql.bindString(1, relationId);
        }
        if (groupName == null) {
            roomSql.bindNull(2);
        } else {
            roomSql.bindString(2, groupName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            // Columns are found by name, so a missing column throws before any row is read.
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int endMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endMonth");
            int startMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startMonth");
            int oldestMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldestMonth");
            // Only the first matching row is read; when none match, result stays null.
            if (cursor.moveToFirst()) {
                result = new TorsaRelSafePeriod(
                        cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex),
                        cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex),
                        cursor.isNull(endMonthIndex) ? null : cursor.getString(endMonthIndex),
                        cursor.isNull(startMonthIndex) ? null : cursor.getString(startMonthIndex),
                        cursor.isNull(oldestMonthIndex) ? null : cursor.getString(oldestMonthIndex));
            }
        } finally {
            cursor.close();
            roomSql.release();
        }
        return result;
    }
}

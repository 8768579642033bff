/*
 * Maintains TorsaRelEcoPeriod rows matched on relationId and groupName. insertItems adds or
 * replaces rows, and clearItems empties the table. Two keyed statements set endMonth or
 * oldestMonth on matching rows, and findItemByKeys reads back the first match. Each write acquires
 * its statement, binds its parameters, runs it in a transaction and releases it in finally; the
 * lookup uses a pooled RoomSQLiteQuery that is released the same way.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.TorsaRelEcoPeriod;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-backed access to DATA412_TorsaRelEcoPeriod. The update and delete statements are
 * shared and compiled once, and each call must release the one it acquires.
 */
public final class TorsaRelDao extends ItemDao {
    public final RoomDatabase database;
    public final TorsaRelInsertAdapter insertionAdapter;
    /**
     * Sets endMonth on matching rows; deleteItemsByKeys runs it.
     */
    public final TorsaRelEndMonthUpdate endMonthUpdateAdapter;
    /**
     * Sets oldestMonth on matching rows; updateItemsByKeys runs it.
     */
    public final TorsaRelOldestMonthUpdate oldestMonthUpdateAdapter;
    public final TorsaRelDeleteAll deleteAllAdapter;
    public TorsaRelDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new TorsaRelInsertAdapter(database);
        endMonthUpdateAdapter = new TorsaRelEndMonthUpdate(database);
        oldestMonthUpdateAdapter = new TorsaRelOldestMonthUpdate(database);
        new AtomicBoolean(false);
        deleteAllAdapter = new TorsaRelDeleteAll(database);
    }
    @Override
    public final void clearItems() {
        database.assertNotSuspendingTransaction();
        // Released in finally after the transaction ends, so the shared statement is returned even
        // if the delete throws.
        final SupportSQLiteStatement stmt = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(stmt);
        }
    }
    @Override
    public final void insertItems(TorsaRelEcoPeriod... torsaRelEcoPeriods) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All elements commit together under INSERT OR REPLACE, or none do if one insert
            // throws.
            insertionAdapter.insert(torsaRelEcoPeriods);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    @Override
    public final void deleteItemsByKeys(final String groupName, final String relationName, final String endMonth) {
        // No row is removed here: the statement sets endMonth on every row whose relationId and
        // groupName match and leaves all other rows untouched.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = endMonthUpdateAdapter.acquire();
        // Slots follow the SQL: 1 is the new endMonth, 2 is the relationId match taken from
        // relationName, and 3 is the groupName match. For example, ("g", "r", "m") runs SET
        // endMonth='m' WHERE relationId='r' AND groupName='g'.
        int _argIndex = 1;
        if (endMonth == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, endMonth);
        }
        _argIndex = 2;
        if (relationName == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, relationName);
        }
        _argIndex = 3;
        // A null key binds NULL, so no row matches and the update changes nothing, without any
        // error.
        if (groupName == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, groupName);
        }
        // The update runs after every slot is bound and inside its own transaction, so a throw
        // rolls it back.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            endMonthUpdateAdapter.release(stmt);
        }
    }
    @Override
    public final void updateItemsByKeys(final String groupName, final String relationName, final String oldestMonth) {
        database.assertNotSuspendingTransaction();
        // Same slot layout as deleteItemsByKeys, but slot 1 carries the new oldestMonth.
        final SupportSQLiteStatement stmt = oldestMonthUpdateAdapter.acquire();
        int _argIndex = 1;
        if (oldestMonth == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, oldestMonth);
        }
        _argIndex = 2;
        if (relationName == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, relationName);
        }
        _argIndex = 3;
        if (groupName == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, groupName);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            oldestMonthUpdateAdapter.release(stmt);
        }
    }
    @Override
    public final TorsaRelEcoPeriod findItemByKeys(final String groupName, final String relationName) {
        // relationName is matched against the relationId column; slot 1 is relationId and slot 2
        // is groupName.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA412_TorsaRelEcoPeriod WHERE relationId = ? AND groupName = ?", 2);
        int _argIndex = 1;
        if (relationName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, relationName);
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
            final int groupNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int relationIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            final int endMonthColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endMonth");
            final int startMonthColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startMonth");
            final int oldestMonthColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "oldestMonth");
            final TorsaRelEcoPeriod result;
            // Only the first matching row is mapped; with no match the method returns null.
            if (cursor.moveToFirst()) {
                final String _tmpGroupName;
                if (cursor.isNull(groupNameColumnIndex)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = cursor.getString(groupNameColumnIndex);
                }
                final String _tmpRelationId;
                if (cursor.isNull(relationIdColumnIndex)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = cursor.getString(relationIdColumnIndex);
                }
                final String _tmpEndMonth;
                if (cursor.isNull(endMonthColumnIndex)) {
                    _tmpEndMonth = null;
                } else {
                    _tmpEndMonth = cursor.getString(endMonthColumnIndex);
                }
                final String _tmpStartMonth;
                if (cursor.isNull(startMonthColumnIndex)) {
                    _tmpStartMonth = null;
                } else {
                    _tmpStartMonth = cursor.getString(startMonthColumnIndex);
                }
                final String _tmpOldestMonth;
                if (cursor.isNull(oldestMonthColumnIndex)) {
                    _tmpOldestMonth = null;
                } else {
                    _tmpOldestMonth = cursor.getString(oldestMonthColumnIndex);
                }
                // Constructor order is groupName, relationId, endMonth, startMonth, oldestMonth,
                // the same order the insert adapter writes.
                result = new TorsaRelEcoPeriod(_tmpGroupName,_tmpRelationId,_tmpEndMonth,_tmpStartMonth,_tmpOldestMonth);
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when reading a column
            // throws.
            cursor.close();
            statement.release();
        }
    }
}

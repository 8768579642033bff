/*
 * Maps rows of FUNC094_MmResponseCache to MmResponseCache objects and back. insertAdapter writes
 * with INSERT OR REPLACE, and deleteStatement removes rows matching both key columns.
 * findFunctions returns the first matching row or null. saveFunctions and saveSpuiFunctions run
 * the base class's logic in one transaction, so its work on this database commits or rolls back as
 * a unit.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.MmResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.Mm;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_Mm;

/**
 * Room DAO over FUNC094_MmResponseCache: the functions (base function, drive recorder, rear drive
 * recorder) the last authentication reported for one car (groupName, hashedRelationId). The save
 * methods replace the car's row in one transaction.
 */
public final class FunctionCacheImpl extends FunctionCache {
    public final RoomDatabase database;
    /**
     * Converts one entity per call into a bound INSERT statement. Room reuses the compiled
     * statement across entities in one insert call.
     */
    public final EntityInsertionAdapter<MmResponseCache> insertAdapter;
    /**
     * A single compiled DELETE shared between callers through acquire and release.
     */
    public final SharedSQLiteStatement deleteStatement;

    public FunctionCacheImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<MmResponseCache>(database) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict the existing row is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `FUNC094_MmResponseCache` (`groupName`,`hashedRelationId`,`basefunction`,`drivereco`,`rrdrivereco`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MmResponseCache entity) {
                // The two key fields are bound without a null check, so they must be non-null;
                // Android's bindString rejects null.
                statement.bindString(1, entity.groupName);
                statement.bindString(2, entity.hashedRelationId);
                // The three function columns may be null and are then stored as SQL NULL.
                if (entity.basefunction == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.basefunction);
                }
                if (entity.drivereco == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.drivereco);
                }
                if (entity.rrdrivereco == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.rrdrivereco);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM FUNC094_MmResponseCache WHERE groupName = ? AND hashedRelationId = ?";
            }
        };
    }

    @Override
    public MmResponseCache findFunctions(String groupName, String hashedRelationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_MmResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        bind(query, 1, groupName);
        bind(query, 2, hashedRelationId);
        this.database.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query cannot be interrupted midway.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An empty result returns null. When several rows match, only the first is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Each text call looks up its column by name, so a missing column throws before the
            // object is built.
            return new MmResponseCache(text(cursor, "groupName"), text(cursor, "hashedRelationId"), text(cursor, "basefunction"),
                    text(cursor, "drivereco"), text(cursor, "rrdrivereco"));
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertAll(MmResponseCache... mm) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // With no arguments, nothing is inserted, but the empty transaction still commits.
            this.insertAdapter.insert(mm);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByIds(String groupName, String hashedRelationId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is bound, run, and returned through release in finally, even if the
        // delete throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, groupName);
        }
        if (hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, hashedRelationId);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public void saveFunctions(String groupName, String hashedRelationId, Mm data) {
        this.database.beginTransaction();
        try {
            // Any exception from the base method skips setTransactionSuccessful, so endTransaction
            // rolls back everything it did.
            super.saveFunctions(groupName, hashedRelationId, data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveSpuiFunctions(String groupName, String hashedRelationId, FUNC206_Mm data) {
        this.database.beginTransaction();
        try {
            // Same transaction wrapping as saveFunctions, for the FUNC206_Mm input.
            super.saveSpuiFunctions(groupName, hashedRelationId, data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds null as SQL NULL, since bindString cannot take null. With null, the = comparison
     * matches no row.
     */
    private static void bind(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    /**
     * Reads a nullable text column by name, returning null for SQL NULL.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}

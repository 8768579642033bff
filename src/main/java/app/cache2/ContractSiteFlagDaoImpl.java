/*
 * Keeps a transition flag in a Room table and reads it back. insert writes entities through the
 * insert adapter in a transaction, clear deletes every row through the shared delete statement,
 * and getLatest reads only the row whose id is 0. A flag inserted with any other id is stored but
 * never returned by getLatest.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.ContractSiteTransitionFlag;

public final class ContractSiteFlagDaoImpl extends SessionCacheDao {
    public final RoomDatabase database;

    public final ContractSiteFlagInsertAdapter insertAdapter;

    public final ContractSiteFlagDeleteAdapter deleteAdapter;

    public ContractSiteFlagDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ContractSiteFlagInsertAdapter(database);
        this.deleteAdapter = new ContractSiteFlagDeleteAdapter(database);
    }

    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // is handed back for reuse whether or not the delete succeeds.
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }
    }

    @Override
    public final void insert(ContractSiteTransitionFlag... entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ContractSiteTransitionFlag getLatest() {
        // Fixed condition id = 0 with no placeholders; only the first matching row is used.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * FROM DATA623_ContractSiteTransitionFlag WHERE id = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int flagColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            ContractSiteTransitionFlag contractSiteTransitionFlag;
            // An empty result gives null, so callers must handle a missing flag, for example right
            // after clear.
            if (cursor.moveToFirst()) {
                contractSiteTransitionFlag = new ContractSiteTransitionFlag(cursor.getInt(idColumnIndex),
                        cursor.getInt(flagColumnIndex));
            } else {
                contractSiteTransitionFlag = null;
            }
            return contractSiteTransitionFlag;
        } finally {
            cursor.close();
            roomSql.release();
        }
    }
}

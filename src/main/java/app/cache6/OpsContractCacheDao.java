/*
 * Stores, removes and reads contract responses in FUNC372_ContractForOPSCache, keyed by group name
 * and relation id. saveResponses and removeResponse each run their statement inside a transaction.
 * Their SQL comes from OpsContractInsertAdapter and OpsContractDeleteQuery, both created once in
 * the constructor on the same database. findResponse reads without a transaction and rebuilds one
 * ContractCache with its nested response object, mirroring the column layout the insert adapter
 * writes.
 */
package app.cache6;

import app.cache.ContractCache;
import app.cache.ContractForOpsResultCache;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class OpsContractCacheDao extends ContractCacheDao {
    public final RoomDatabase database;
    /**
     * Writes with INSERT OR REPLACE, so saving an entity that clashes on a unique key overwrites
     * the stored row.
     */
    public final OpsContractInsertAdapter insertAdapter;
    /**
     * Shared delete statement; each removeResponse acquires it and must release it afterwards.
     */
    public final OpsContractDeleteQuery deleteQuery;

    public OpsContractCacheDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new OpsContractInsertAdapter(database);
        this.deleteQuery = new OpsContractDeleteQuery(database);
    }

    @Override
    public final void saveResponses(final ContractCache... caches) {
        // In each method here assertNotSuspendingTransaction runs before beginTransaction. endTransaction sits in finally, so it runs even when
        // the statement throws, while setTransactionSuccessful is reached only after success.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(caches);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the rows that match both ids. The statement is bound before the transaction opens:
     * relationId goes to the first ? and groupName to the second, as in the DELETE text. release
     * sits in finally, so the shared statement is returned even if the delete throws.
     */
    @Override
    public final void removeResponse(final String groupName, final String relationId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteQuery.acquire();
        if (relationId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, relationId);
        }
        if (groupName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, groupName);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteQuery.release(stmt);
        }
    }

    /**
     * Returns a ContractCache built from the first matching row, or null when no row matches; any
     * further rows are ignored.
     */
    @Override
    public final ContractCache findResponse(final String groupName, final String relationId) {
        final String sql = "SELECT * FROM FUNC372_ContractForOPSCache WHERE relationId = ? AND groupName = ?";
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
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false);
        try {
            // getColumnIndexOrThrow makes a missing column throw instead of reading from a wrong
            // index.
            final int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            final int resultCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resultCode");
            final int errMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errMessage");
            final int resultCdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resultCD");
            final int requestHashCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requestHashCode");
            final int opsContractDivisionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opsContractDivision");
            ContractCache contractCache = null;
            if (cursor.moveToFirst()) {
                ContractForOpsResultCache api;
                final String rowGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                final String rowRelationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                final String resultCode = cursor.isNull(resultCodeIndex) ? null : cursor.getString(resultCodeIndex);
                final String errMessage = cursor.isNull(errMessageIndex) ? null : cursor.getString(errMessageIndex);
                // The nested response is null only when resultCD, requestHashCode and
                // opsContractDivision are all null, which is the state the insert adapter writes
                // for a null apiResponse.
                if (cursor.isNull(resultCdIndex) && cursor.isNull(requestHashCodeIndex) && cursor.isNull(opsContractDivisionIndex)) {
                    api = null;
                } else {
                    // Column resultCD feeds the nested response's result code, separate from the
                    // top-level resultCode column.
                    final String resultCd = cursor.isNull(resultCdIndex) ? null : cursor.getString(resultCdIndex);
                    final String requestHashCode = cursor.isNull(requestHashCodeIndex) ? null : cursor.getString(requestHashCodeIndex);
                    final String opsContractDivision = cursor.isNull(opsContractDivisionIndex) ? null : cursor.getString(opsContractDivisionIndex);
                    api = new ContractForOpsResultCache(resultCd, requestHashCode, opsContractDivision);
                }
                contractCache = new ContractCache(rowGroupName, rowRelationId, resultCode, errMessage, api);
            }
            return contractCache;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

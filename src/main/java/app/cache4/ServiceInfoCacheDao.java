/*
 * Stores and reads rows of the FUNC094_ServiceInfoResponseCache table through Room; its lookup,
 * update and delete statements all filter on groupName and hashedRelationId. The constructor
 * builds one reusable statement holder per write over the shared RoomDatabase. Each write method
 * acquires its holder, binds values, runs it in its own transaction and releases the holder in
 * finally. insertAll creates or replaces whole rows, while the six single-column setters only
 * change rows that already exist. findByKey reads one row synchronously, and observeAll returns
 * LiveData that reruns its query whenever Room reports a change to the table.
 */
package app.cache4;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.ServiceInfoResponseCache;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceInfoCacheDao extends ServiceInfoCacheDaoDelete {
    /**
     * The database that every holder and query here runs against; the write methods begin and end
     * their transactions on it directly.
     */
    public final RoomDatabase __db;

    /**
     * Runs the insert-or-replace statement for insertAll.
     */
    public final Insert __insertionAdapterOfServiceInfoResponseCache;

    /**
     * Sets opsNaviFlag; used by updateGroup.
     */
    public final OpsNaviFlagUpdate __preparedStmtOfUpdateGroup;

    /**
     * Sets gSecurityFlag; used by updateRecord.
     */
    public final GSecurityFlagUpdate __preparedStmtOfUpdateRecord;

    /**
     * Sets healthCheckReportFlag; used by updateRelation.
     */
    public final HealthCheckReportFlagUpdate __preparedStmtOfUpdateRelation;

    /**
     * Sets espoUse; used by saveCallResult.
     */
    public final EspoUseUpdate __preparedStmtOfSaveCallResult;

    /**
     * Sets econnectFlag; used by saveResponse.
     */
    public final EconnectFlagUpdate __preparedStmtOfSaveResponse;

    /**
     * Sets mycarfinderUseFlag; used by saveMmResponse.
     */
    public final MycarfinderUseFlagUpdate __preparedStmtOfSaveMmResponse;

    /**
     * Deletes by key pair; used by deleteByKey.
     */
    public final Delete deleteStatement;

    /**
     * Construction only creates the holders around the given database and runs no SQL itself.
     */
    public ServiceInfoCacheDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServiceInfoResponseCache = new Insert(__db);
        this.__preparedStmtOfUpdateGroup = new OpsNaviFlagUpdate(__db);
        this.__preparedStmtOfUpdateRecord = new GSecurityFlagUpdate(__db);
        this.__preparedStmtOfUpdateRelation = new HealthCheckReportFlagUpdate(__db);
        this.__preparedStmtOfSaveCallResult = new EspoUseUpdate(__db);
        this.__preparedStmtOfSaveResponse = new EconnectFlagUpdate(__db);
        this.__preparedStmtOfSaveMmResponse = new MycarfinderUseFlagUpdate(__db);
        this.deleteStatement = new Delete(__db);
        new AtomicBoolean(false);
    }

    /**
     * Deletes the rows that match both keys, in a transaction of its own. A null key is bound as
     * SQL NULL, and NULL = NULL is not true in SQL, so deleteByKey(null, "x") matches and removes
     * nothing.
     */
    @Override
    public void deleteByKey(final String group, final String hashedRelationId) {
        // Room's check that this blocking call does not clash with a coroutine-based transaction.
        // It runs before acquire, so nothing is held if it throws.
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        // Parameter 1 is groupName and 2 is hashedRelationId, matching the order of the
        // placeholders in the WHERE clause of Delete.
        int _argIndex = 1;
        if (group == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, group);
        }
        _argIndex = 2;
        if (hashedRelationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, hashedRelationId);
        }
        // Binding finishes before the transaction opens. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Every acquire needs a release, even after a failure, so that the shared compiled
            // statement can be handed out again.
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Writes all given entities in one transaction: either every row is inserted or replaced, or
     * none is kept if any insert throws. An empty array still opens and commits a transaction that
     * writes nothing.
     */
    @Override
    public void insertAll(final ServiceInfoResponseCache... objs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes the insert once for each element and reuses one
            // compiled statement across the whole array.
            this.__insertionAdapterOfServiceInfoResponseCache.insert(objs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData holding the first row of an unfiltered SELECT, or null when the table is
     * empty. The query has no ORDER BY, so when there are several rows SQLite decides which comes
     * first.
     */
    @Override
    public LiveData<ServiceInfoResponseCache> observeAll() {
        final String sql = "SELECT * FROM FUNC094_ServiceInfoResponseCache";
        // The argument count is zero because the query has no placeholders. The statement is kept
        // for as long as the LiveData lives, not released after one run, because the callable
        // reruns it after each change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Naming the table makes Room's invalidation tracker recompute the value after any
        // committed write to it, whether from insertAll, a flag setter or deleteByKey.
        return __db.getInvalidationTracker().createLiveData(new String[]{"FUNC094_ServiceInfoResponseCache"}, new Callable<ServiceInfoResponseCache>() {
            @Override
            public ServiceInfoResponseCache call() throws Exception {
                // Each evaluation opens a new cursor and closes it in finally, so no cursor lasts
                // longer than one call.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are looked up by name, so the order in which SELECT * returns them
                    // does not matter. A missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
                    final int _cursorIndexOfOpsNaviFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "opsNaviFlag");
                    final int _cursorIndexOfGSecurityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "gSecurityFlag");
                    final int _cursorIndexOfHealthCheckReportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCheckReportFlag");
                    final int _cursorIndexOfEspoUse = CursorUtil.getColumnIndexOrThrow(_cursor, "espoUse");
                    final int _cursorIndexOfEconnectFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "econnectFlag");
                    final int _cursorIndexOfMycarfinderUse = CursorUtil.getColumnIndexOrThrow(_cursor, "mycarfinderUseFlag");
                    final ServiceInfoResponseCache _result;
                    // Only the first row is mapped and any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpGroupName;
                        // Each column is checked with isNull before getString, so a stored NULL
                        // becomes a null field.
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        final String _tmpHashedRelationId;
                        if (_cursor.isNull(_cursorIndexOfHashedRelationId)) {
                            _tmpHashedRelationId = null;
                        } else {
                            _tmpHashedRelationId = _cursor.getString(_cursorIndexOfHashedRelationId);
                        }
                        final String _tmpOpsNaviFlag;
                        if (_cursor.isNull(_cursorIndexOfOpsNaviFlag)) {
                            _tmpOpsNaviFlag = null;
                        } else {
                            _tmpOpsNaviFlag = _cursor.getString(_cursorIndexOfOpsNaviFlag);
                        }
                        final String _tmpGSecurityFlag;
                        if (_cursor.isNull(_cursorIndexOfGSecurityFlag)) {
                            _tmpGSecurityFlag = null;
                        } else {
                            _tmpGSecurityFlag = _cursor.getString(_cursorIndexOfGSecurityFlag);
                        }
                        final String _tmpHealthCheckReportFlag;
                        if (_cursor.isNull(_cursorIndexOfHealthCheckReportFlag)) {
                            _tmpHealthCheckReportFlag = null;
                        } else {
                            _tmpHealthCheckReportFlag = _cursor.getString(_cursorIndexOfHealthCheckReportFlag);
                        }
                        final String _tmpEspoUse;
                        if (_cursor.isNull(_cursorIndexOfEspoUse)) {
                            _tmpEspoUse = null;
                        } else {
                            _tmpEspoUse = _cursor.getString(_cursorIndexOfEspoUse);
                        }
                        final String _tmpEconnectFlag;
                        if (_cursor.isNull(_cursorIndexOfEconnectFlag)) {
                            _tmpEconnectFlag = null;
                        } else {
                            _tmpEconnectFlag = _cursor.getString(_cursorIndexOfEconnectFlag);
                        }
                        final String _tmpMycarfinderUse;
                        if (_cursor.isNull(_cursorIndexOfMycarfinderUse)) {
                            _tmpMycarfinderUse = null;
                        } else {
                            _tmpMycarfinderUse = _cursor.getString(_cursorIndexOfMycarfinderUse);
                        }
                        // The arguments are in the same column order that Insert writes, from
                        // groupName through mycarfinderUseFlag.
                        _result = new ServiceInfoResponseCache(_tmpGroupName,_tmpHashedRelationId,_tmpOpsNaviFlag,_tmpGSecurityFlag,_tmpHealthCheckReportFlag,_tmpEspoUse,_tmpEconnectFlag,_tmpMycarfinderUse);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when the callable is finalized, because until
            // then the LiveData can rerun the query. When finalization happens is up to the
            // garbage collector.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronously returns the row whose groupName and hashedRelationId both equal the arguments,
     * or null if there is none. A null argument binds SQL NULL, which never satisfies =, so
     * findByKey(null, "x") returns null.
     */
    @Override
    public ServiceInfoResponseCache findByKey(final String group, final String hashedRelationId) {
        final String sql = "SELECT * FROM FUNC094_ServiceInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        // The size 2 matches the two placeholders, which are bound below at indexes 1 and 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        int _argIndex = 1;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        _argIndex = 2;
        if (hashedRelationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hashedRelationId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread and blocks it until the cursor comes back; no explicit
        // transaction wraps the read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfHashedRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "hashedRelationId");
            final int _cursorIndexOfOpsNaviFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "opsNaviFlag");
            final int _cursorIndexOfGSecurityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "gSecurityFlag");
            final int _cursorIndexOfHealthCheckReportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "healthCheckReportFlag");
            final int _cursorIndexOfEspoUse = CursorUtil.getColumnIndexOrThrow(_cursor, "espoUse");
            final int _cursorIndexOfEconnectFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "econnectFlag");
            final int _cursorIndexOfMycarfinderUse = CursorUtil.getColumnIndexOrThrow(_cursor, "mycarfinderUseFlag");
            final ServiceInfoResponseCache _result;
            // If several rows shared the key pair, only the first would be returned; an empty
            // result gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmpHashedRelationId;
                if (_cursor.isNull(_cursorIndexOfHashedRelationId)) {
                    _tmpHashedRelationId = null;
                } else {
                    _tmpHashedRelationId = _cursor.getString(_cursorIndexOfHashedRelationId);
                }
                final String _tmpOpsNaviFlag;
                if (_cursor.isNull(_cursorIndexOfOpsNaviFlag)) {
                    _tmpOpsNaviFlag = null;
                } else {
                    _tmpOpsNaviFlag = _cursor.getString(_cursorIndexOfOpsNaviFlag);
                }
                final String _tmpGSecurityFlag;
                if (_cursor.isNull(_cursorIndexOfGSecurityFlag)) {
                    _tmpGSecurityFlag = null;
                } else {
                    _tmpGSecurityFlag = _cursor.getString(_cursorIndexOfGSecurityFlag);
                }
                final String _tmpHealthCheckReportFlag;
                if (_cursor.isNull(_cursorIndexOfHealthCheckReportFlag)) {
                    _tmpHealthCheckReportFlag = null;
                } else {
                    _tmpHealthCheckReportFlag = _cursor.getString(_cursorIndexOfHealthCheckReportFlag);
                }
                final String _tmpEspoUse;
                if (_cursor.isNull(_cursorIndexOfEspoUse)) {
                    _tmpEspoUse = null;
                } else {
                    _tmpEspoUse = _cursor.getString(_cursorIndexOfEspoUse);
                }
                final String _tmpEconnectFlag;
                if (_cursor.isNull(_cursorIndexOfEconnectFlag)) {
                    _tmpEconnectFlag = null;
                } else {
                    _tmpEconnectFlag = _cursor.getString(_cursorIndexOfEconnectFlag);
                }
                final String _tmpMycarfinderUse;
                if (_cursor.isNull(_cursorIndexOfMycarfinderUse)) {
                    _tmpMycarfinderUse = null;
                } else {
                    _tmpMycarfinderUse = _cursor.getString(_cursorIndexOfMycarfinderUse);
                }
                // Nullable columns come back as null fields, so a row saved with a null espoUse is
                // returned with espoUse null.
                _result = new ServiceInfoResponseCache(_tmpGroupName,_tmpHashedRelationId,_tmpOpsNaviFlag,_tmpGSecurityFlag,_tmpHealthCheckReportFlag,_tmpEspoUse,_tmpEconnectFlag,_tmpMycarfinderUse);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both steps run even when
            // a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Changes only the opsNaviFlag column of the row keyed by group and hashedRelationId. If no
     * such row exists nothing is written, so insertAll must create the row first.
     */
    @Override
    public void updateGroup(final String group, final String hashedRelationId,
            final String opsNaviFlag) {
        this.__db.assertNotSuspendingTransaction();
        // The binding order follows the SQL of OpsNaviFlagUpdate: 1 is the new value in SET, and 2
        // and 3 are the keys in WHERE.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateGroup.acquire();
        int _argIndex = 1;
        // A null new value is bound as NULL, which clears that column on the matched row.
        if (opsNaviFlag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, opsNaviFlag);
        }
        _argIndex = 2;
        // Unlike in deleteByKey and findByKey, the keys have no null branch here, so callers are
        // expected to pass a non-null group and hashedRelationId.
        _stmt.bindString(_argIndex, group);
        _argIndex = 3;
        _stmt.bindString(_argIndex, hashedRelationId);
        // The affected-row count from executeUpdateDelete is discarded, so a call that matched
        // zero rows returns just like one that changed a row.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateGroup.release(_stmt);
        }
    }

    /**
     * Follows the same steps as updateGroup but writes gSecurityFlag through GSecurityFlagUpdate;
     * an unknown key pair leaves the table unchanged.
     */
    @Override
    public void updateRecord(final String group, final String hashedRelationId,
            final String gSecurityFlag) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRecord.acquire();
        int _argIndex = 1;
        if (gSecurityFlag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, gSecurityFlag);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, group);
        _argIndex = 3;
        _stmt.bindString(_argIndex, hashedRelationId);
        // The transaction begins only after all three parameters are bound, so no transaction is
        // left open if binding fails.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRecord.release(_stmt);
        }
    }

    /**
     * Follows the same steps as updateGroup but writes healthCheckReportFlag through
     * HealthCheckReportFlagUpdate, touching no other column.
     */
    @Override
    public void updateRelation(final String group, final String hashedRelationId,
            final String healthCheckReportFlag) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRelation.acquire();
        int _argIndex = 1;
        if (healthCheckReportFlag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, healthCheckReportFlag);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, group);
        _argIndex = 3;
        _stmt.bindString(_argIndex, hashedRelationId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. Otherwise the
            // change is rolled back, and the statement is released in either case.
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateRelation.release(_stmt);
        }
    }

    /**
     * Writes espoUse through EspoUseUpdate. For example, saveCallResult("g", "h", null) sets
     * espoUse to NULL on row (g, h) and leaves its other seven columns as they were.
     */
    @Override
    public void saveCallResult(final String group, final String hashedRelationId,
            final String espoUse) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfSaveCallResult.acquire();
        int _argIndex = 1;
        if (espoUse == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, espoUse);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, group);
        _argIndex = 3;
        _stmt.bindString(_argIndex, hashedRelationId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfSaveCallResult.release(_stmt);
        }
    }

    /**
     * Writes econnectFlag through EconnectFlagUpdate on the existing row for the key pair; no row
     * is created if none matches.
     */
    @Override
    public void saveResponse(final String group, final String hashedRelationId,
            final String econnectFlag) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfSaveResponse.acquire();
        int _argIndex = 1;
        if (econnectFlag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, econnectFlag);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, group);
        _argIndex = 3;
        _stmt.bindString(_argIndex, hashedRelationId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfSaveResponse.release(_stmt);
        }
    }

    /**
     * Writes mycarfinderUseFlag through MycarfinderUseFlagUpdate on the existing row for the key
     * pair; no row is created if none matches.
     */
    @Override
    public void saveMmResponse(final String group, final String hashedRelationId,
            final String mycarfinderUseFlag) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfSaveMmResponse.acquire();
        int _argIndex = 1;
        if (mycarfinderUseFlag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mycarfinderUseFlag);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, group);
        _argIndex = 3;
        _stmt.bindString(_argIndex, hashedRelationId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally keeps MycarfinderUseFlagUpdate reusable after a failed update.
            this.__preparedStmtOfSaveMmResponse.release(_stmt);
        }
    }
}

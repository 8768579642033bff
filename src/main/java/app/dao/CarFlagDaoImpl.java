/*
 * Reads and writes rows of the DATA273_CarFlagList table through Room, matching rows by the
 * serviceName and relationId pair. Writes go through an insertion adapter and shared update or
 * delete statements, all built once in the constructor. Each setter binds a value and then the two
 * keys, and runs a single UPDATE inside its own transaction. Reads run parameterised SELECTs and
 * map each cursor row into a DATA273_CarFlagList by column name, turning the integer flag columns
 * into booleans. observeAll wraps the full-table query in LiveData that reruns when the table
 * changes, and each synchronous method first asserts it is not inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList;

/**
 * Holds one shared statement object per write, so each method acquires, uses and releases its own
 * compiled SQL while all of them share the one database handle.
 */
public final class CarFlagDaoImpl extends CarFlagDao {
    /**
     * Database that every statement, query and transaction in this class runs against.
     */
    public final RoomDatabase __db;

    /**
     * Writes whole entities with INSERT OR REPLACE, and is used by both insert and insertAll.
     */
    public final InsertCarFlagAdapter __insertAdapterOfDATA273_CarFlagList;

    /**
     * Backs setFlagLevel.
     */
    public final UpdateSylevoAuthenticatedStatusStatement __updateSylevoAuthenticatedStatus;

    /**
     * Backs setFlagOrder, which writes the badgeGetStatus column.
     */
    public final UpdateBadgeGetStatusStatement __updateBadgeGetStatus;

    /**
     * Backs setFlagCount, which writes the conditionInfoGetStatus column.
     */
    public final UpdateConditionInfoGetStatusStatement __updateConditionInfoGetStatus;

    /**
     * Backs setFlagEnabled; the column it writes is getFailureFlag.
     */
    public final UpdateGetFailureFlagStatement __updateGetFailureFlag;

    /**
     * Backs setFlagVisible; the column it writes is notApplicableFlag.
     */
    public final UpdateNotApplicableFlagStatement __updateNotApplicableFlag;

    /**
     * Backs setFlagState.
     */
    public final UpdateSylevoAuthenticatedAllGetFlagStatement __updateSylevoAuthenticatedAllGetFlag;

    /**
     * Backs resetFlag, which only ever binds 0 into this statement.
     */
    public final UpdateWarningBadgeExistFlagStatement __updateWarningBadgeExistFlag;

    /**
     * Backs setFlagValue; the column it writes is limitedCardIdFlag.
     */
    public final UpdateLimitedCardIdFlagStatement __updateLimitedCardIdFlag;

    /**
     * Shared by setTopDisplayableFlag and deleteFlagByKey, so both methods write the same
     * topDisplayableFlag column.
     */
    public final UpdateTopDisplayableFlagStatement __updateTopDisplayableFlag;

    /**
     * Backs deleteFlag, the only method in this class that removes rows.
     */
    public final DeleteCarFlagStatement __deleteCarFlagStatement;

    /**
     * Builds every adapter and statement eagerly against the same database; each one compiles its
     * SQL later, on first acquire.
     */
    public CarFlagDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDATA273_CarFlagList = new InsertCarFlagAdapter(__db);
        this.__updateSylevoAuthenticatedStatus = new UpdateSylevoAuthenticatedStatusStatement(__db);
        this.__updateBadgeGetStatus = new UpdateBadgeGetStatusStatement(__db);
        this.__updateConditionInfoGetStatus = new UpdateConditionInfoGetStatusStatement(__db);
        this.__updateGetFailureFlag = new UpdateGetFailureFlagStatement(__db);
        this.__updateNotApplicableFlag = new UpdateNotApplicableFlagStatement(__db);
        this.__updateSylevoAuthenticatedAllGetFlag = new UpdateSylevoAuthenticatedAllGetFlagStatement(__db);
        this.__updateWarningBadgeExistFlag = new UpdateWarningBadgeExistFlagStatement(__db);
        this.__updateLimitedCardIdFlag = new UpdateLimitedCardIdFlagStatement(__db);
        this.__updateTopDisplayableFlag = new UpdateTopDisplayableFlagStatement(__db);
        new AtomicBoolean(false);
        this.__deleteCarFlagStatement = new DeleteCarFlagStatement(__db);
    }

    /**
     * Wraps a single INSERT OR REPLACE in a transaction, so a row that conflicts with an existing
     * one replaces it instead of failing.
     */
    @Override
    public void insert(final DATA273_CarFlagList carFlag) {
        // Room rejects this blocking call when it is made from within a suspending transaction,
        // before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the insert back.
            __insertAdapterOfDATA273_CarFlagList.insert(carFlag);
            // Marks the transaction for commit; endTransaction then commits only because this line
            // was reached.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All rows go in under one transaction, so if any insert throws, the rows already written from
     * the list are rolled back too. An empty list commits a transaction that changes nothing. A
     * later element that conflicts with an earlier one from the same list replaces it.
     */
    @Override
    public void insertAll(final List<DATA273_CarFlagList> carFlags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfDATA273_CarFlagList.insert(carFlags);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes state into sylevoAuthenticatedAllGetFlag as 1 or 0 for the row matching both keys.
     * Both keys go straight to bindString with no null branch, so callers must pass non-null
     * values.
     */
    @Override
    public void setFlagState(final String serviceName, final String relationId, final boolean state) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the release in finally hands it
        // back for the next call.
        final SupportSQLiteStatement _stmt = __updateSylevoAuthenticatedAllGetFlag.acquire();
        int _argIndex = 1;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp = state ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, serviceName);
        _argIndex = 3;
        _stmt.bindString(_argIndex, relationId);
        // Binding happens before the transaction opens; only the update itself runs inside it.
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so a key pair with no row is a silent no-op
            // rather than an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs after endTransaction, and also when the update throws, so the shared
            // statement is always returned.
            __updateSylevoAuthenticatedAllGetFlag.release(_stmt);
        }
    }

    /**
     * Stores level in sylevoAuthenticatedStatus. A null key is bound as SQL NULL, and "= NULL"
     * never matches in SQLite, so a null serviceName or relationId updates no rows.
     */
    @Override
    public void setFlagLevel(final String serviceName, final String relationId, final int level) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateSylevoAuthenticatedStatus.acquire();
        int _argIndex = 1;
        // level is bound unchanged as a long, so any int, including a negative one, reaches the
        // column as given.
        _stmt.bindLong(_argIndex, level);
        _argIndex = 2;
        if (serviceName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serviceName);
        }
        _argIndex = 3;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateSylevoAuthenticatedStatus.release(_stmt);
        }
    }

    /**
     * The value is written to badgeGetStatus, using the same value, serviceName, relationId
     * binding order as the other setters. A null key binds SQL NULL and so matches no row.
     */
    @Override
    public void setFlagOrder(final String serviceName, final String relationId, final int value) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateBadgeGetStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, value);
        _argIndex = 2;
        if (serviceName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serviceName);
        }
        _argIndex = 3;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateBadgeGetStatus.release(_stmt);
        }
    }

    /**
     * Writes count into conditionInfoGetStatus for the rows matching both keys; for example,
     * setFlagCount("a", "b", 3) sets conditionInfoGetStatus to 3 where serviceName is a and
     * relationId is b. Null keys update nothing.
     */
    @Override
    public void setFlagCount(final String serviceName, final String relationId, final int count) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateConditionInfoGetStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        if (serviceName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serviceName);
        }
        _argIndex = 3;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateConditionInfoGetStatus.release(_stmt);
        }
    }

    /**
     * Stores enabled in getFailureFlag as 1 or 0. Null keys bind SQL NULL and so leave every row
     * unchanged.
     */
    @Override
    public void setFlagEnabled(final String serviceName, final String relationId, final boolean enabled) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateGetFailureFlag.acquire();
        int _argIndex = 1;
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (serviceName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serviceName);
        }
        _argIndex = 3;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateGetFailureFlag.release(_stmt);
        }
    }

    /**
     * Stores visible in notApplicableFlag as 1 or 0, so passing true sets that column to 1, which
     * findCarFlag reads back as notApplicableFlag true.
     */
    @Override
    public void setFlagVisible(final String serviceName, final String relationId,
            final boolean visible) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateNotApplicableFlag.acquire();
        int _argIndex = 1;
        final int _tmp = visible ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (serviceName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serviceName);
        }
        _argIndex = 3;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateNotApplicableFlag.release(_stmt);
        }
    }

    // Resets warningBadgeExistFlag to false for the given key.
    @Override
    public void resetFlag(final String serviceName, final String relationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateWarningBadgeExistFlag.acquire();
        int _argIndex = 1;
        // The value is fixed at 0, so this method can only clear the column; among the methods
        // shown, only insert and insertAll can write it as true.
        final int _tmp = 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (serviceName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serviceName);
        }
        _argIndex = 3;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateWarningBadgeExistFlag.release(_stmt);
        }
    }

    /**
     * Stores checked in limitedCardIdFlag as 1 or 0. Unlike setFlagLevel and its siblings, the
     * keys go to bindString with no null branch, so callers must pass non-null values.
     */
    @Override
    public void setFlagValue(final String serviceName, final String relationId,
            final boolean checked) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateLimitedCardIdFlag.acquire();
        int _argIndex = 1;
        final int _tmp = checked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, serviceName);
        _argIndex = 3;
        _stmt.bindString(_argIndex, relationId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateLimitedCardIdFlag.release(_stmt);
        }
    }

    /**
     * Writes the caller's value into topDisplayableFlag through the statement that deleteFlagByKey
     * also uses. The literal indices 1, 2 and 3 match the value, serviceName and relationId
     * placeholders, and the keys have no null branch, so they must be non-null.
     */
    @Override
    public void setTopDisplayableFlag(final String serviceName, final String relationId, final boolean displayable) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateTopDisplayableFlag.acquire();
        _stmt.bindLong(1, displayable ? 1 : 0);
        _stmt.bindString(2, serviceName);
        _stmt.bindString(3, relationId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateTopDisplayableFlag.release(_stmt);
        }
    }

    // Sets topDisplayableFlag to true for the given key; no row is deleted.
    @Override
    public void deleteFlagByKey(final String serviceName, final String relationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateTopDisplayableFlag.acquire();
        int _argIndex = 1;
        // The hard-coded 1 means true, so calling this method has the same effect as
        // setTopDisplayableFlag(serviceName, relationId, true).
        final int _tmp = 1;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, serviceName);
        _argIndex = 3;
        _stmt.bindString(_argIndex, relationId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateTopDisplayableFlag.release(_stmt);
        }
    }

    /**
     * Removes the rows whose serviceName and relationId both match. A null key binds SQL NULL,
     * which never matches, so nothing is deleted, and deleting a missing row is not an error.
     */
    @Override
    public void deleteFlag(final String serviceName, final String relationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __deleteCarFlagStatement.acquire();
        // The DELETE has no value placeholder, so the keys take indices 1 and 2 instead of 2 and 3
        // as in the updates.
        int _argIndex = 1;
        if (serviceName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serviceName);
        }
        _argIndex = 2;
        if (relationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, relationId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteCarFlagStatement.release(_stmt);
        }
    }

    /**
     * Returns the first row matching both keys, or null when none does. A null key binds SQL NULL
     * and therefore always yields null.
     */
    @Override
    public DATA273_CarFlagList findCarFlag(final String serviceName, final String relationId) {
        final String _sql = "SELECT * FROM DATA273_CarFlagList WHERE serviceName = ? AND relationId = ?";
        // Takes a pooled query object sized for two arguments; the finally block releases it back
        // to the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        _argIndex = 2;
        if (relationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, relationId);
        }
        // The assertion runs after binding but before the cursor opens, so a disallowed call fails
        // before it touches the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws if the result lacks one of these columns.
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfSylevoAuthenticatedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedStatus");
            final int _cursorIndexOfConditionInfoGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionInfoGetStatus");
            final int _cursorIndexOfBadgeGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeGetStatus");
            final int _cursorIndexOfGetFailureFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "getFailureFlag");
            final int _cursorIndexOfNotApplicableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notApplicableFlag");
            final int _cursorIndexOfSylevoAuthenticatedAllGetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedAllGetFlag");
            final int _cursorIndexOfWarningBadgeExistFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "warningBadgeExistFlag");
            final int _cursorIndexOfLimitedCardIdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedCardIdFlag");
            final int _cursorIndexOfTopDisplayableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topDisplayableFlag");
            final DATA273_CarFlagList _result;
            // moveToFirst is false on an empty result, which selects the null branch; if more than
            // one row matched, only the first is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpServiceName;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                final int _tmpSylevoAuthenticatedStatus;
                // Integer columns are read without an isNull check, so a NULL stored value comes
                // back as 0 from the Android cursor.
                _tmpSylevoAuthenticatedStatus = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedStatus);
                final int _tmpConditionInfoGetStatus;
                _tmpConditionInfoGetStatus = _cursor.getInt(_cursorIndexOfConditionInfoGetStatus);
                final int _tmpBadgeGetStatus;
                _tmpBadgeGetStatus = _cursor.getInt(_cursorIndexOfBadgeGetStatus);
                final boolean _tmpGetFailureFlag;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfGetFailureFlag);
                // Any nonzero integer maps to true: a stored 1 or 2 gives true, and only 0 gives
                // false.
                _tmpGetFailureFlag = _tmp != 0;
                final boolean _tmpNotApplicableFlag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotApplicableFlag);
                _tmpNotApplicableFlag = _tmp_1 != 0;
                final boolean _tmpSylevoAuthenticatedAllGetFlag;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedAllGetFlag);
                _tmpSylevoAuthenticatedAllGetFlag = _tmp_2 != 0;
                final boolean _tmpWarningBadgeExistFlag;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfWarningBadgeExistFlag);
                _tmpWarningBadgeExistFlag = _tmp_3 != 0;
                final boolean _tmpLimitedCardIdFlag;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfLimitedCardIdFlag);
                _tmpLimitedCardIdFlag = _tmp_4 != 0;
                final boolean _tmpTopDisplayableFlag;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfTopDisplayableFlag);
                _tmpTopDisplayableFlag = _tmp_5 != 0;
                // Values are passed by position, in the same order as the column list of the
                // insert adapter: two keys, three int statuses, then six booleans.
                _result = new DATA273_CarFlagList(_tmpServiceName,_tmpRelationId,_tmpSylevoAuthenticatedStatus,_tmpConditionInfoGetStatus,_tmpBadgeGetStatus,_tmpGetFailureFlag,_tmpNotApplicableFlag,_tmpSylevoAuthenticatedAllGetFlag,_tmpWarningBadgeExistFlag,_tmpLimitedCardIdFlag,_tmpTopDisplayableFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both cleanup steps also run when mapping throws, so neither the cursor nor the
            // pooled query stays held after an exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks rows up by relationId alone. When several rows share a relationId under different
     * serviceName values, the query has no ORDER BY, so which row comes back is not defined.
     * Returns null when nothing matches.
     */
    @Override
    public DATA273_CarFlagList findCarFlagByKey(final String relationId) {
        final String _sql = "SELECT * FROM DATA273_CarFlagList WHERE relationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // relationId goes to bindString with no null branch, unlike in findCarFlag, so callers
        // must pass a non-null value.
        _statement.bindString(_argIndex, relationId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfSylevoAuthenticatedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedStatus");
            final int _cursorIndexOfConditionInfoGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionInfoGetStatus");
            final int _cursorIndexOfBadgeGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeGetStatus");
            final int _cursorIndexOfGetFailureFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "getFailureFlag");
            final int _cursorIndexOfNotApplicableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notApplicableFlag");
            final int _cursorIndexOfSylevoAuthenticatedAllGetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedAllGetFlag");
            final int _cursorIndexOfWarningBadgeExistFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "warningBadgeExistFlag");
            final int _cursorIndexOfLimitedCardIdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedCardIdFlag");
            final int _cursorIndexOfTopDisplayableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topDisplayableFlag");
            final DATA273_CarFlagList _result;
            if (_cursor.moveToFirst()) {
                final String _tmpServiceName;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                final int _tmpSylevoAuthenticatedStatus;
                _tmpSylevoAuthenticatedStatus = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedStatus);
                final int _tmpConditionInfoGetStatus;
                _tmpConditionInfoGetStatus = _cursor.getInt(_cursorIndexOfConditionInfoGetStatus);
                final int _tmpBadgeGetStatus;
                _tmpBadgeGetStatus = _cursor.getInt(_cursorIndexOfBadgeGetStatus);
                final boolean _tmpGetFailureFlag;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfGetFailureFlag);
                _tmpGetFailureFlag = _tmp != 0;
                final boolean _tmpNotApplicableFlag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotApplicableFlag);
                _tmpNotApplicableFlag = _tmp_1 != 0;
                final boolean _tmpSylevoAuthenticatedAllGetFlag;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedAllGetFlag);
                _tmpSylevoAuthenticatedAllGetFlag = _tmp_2 != 0;
                final boolean _tmpWarningBadgeExistFlag;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfWarningBadgeExistFlag);
                _tmpWarningBadgeExistFlag = _tmp_3 != 0;
                final boolean _tmpLimitedCardIdFlag;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfLimitedCardIdFlag);
                _tmpLimitedCardIdFlag = _tmp_4 != 0;
                final boolean _tmpTopDisplayableFlag;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfTopDisplayableFlag);
                _tmpTopDisplayableFlag = _tmp_5 != 0;
                // The same positional mapping as in findCarFlag, applied to the first matching
                // row.
                _result = new DATA273_CarFlagList(_tmpServiceName,_tmpRelationId,_tmpSylevoAuthenticatedStatus,_tmpConditionInfoGetStatus,_tmpBadgeGetStatus,_tmpGetFailureFlag,_tmpNotApplicableFlag,_tmpSylevoAuthenticatedAllGetFlag,_tmpWarningBadgeExistFlag,_tmpLimitedCardIdFlag,_tmpTopDisplayableFlag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the whole table into a new list in cursor order; an empty table returns an empty list,
     * not null.
     */
    @Override
    public List<DATA273_CarFlagList> getAllFlags() {
        final String _sql = "SELECT * FROM DATA273_CarFlagList";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfSylevoAuthenticatedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedStatus");
            final int _cursorIndexOfConditionInfoGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionInfoGetStatus");
            final int _cursorIndexOfBadgeGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeGetStatus");
            final int _cursorIndexOfGetFailureFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "getFailureFlag");
            final int _cursorIndexOfNotApplicableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notApplicableFlag");
            final int _cursorIndexOfSylevoAuthenticatedAllGetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedAllGetFlag");
            final int _cursorIndexOfWarningBadgeExistFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "warningBadgeExistFlag");
            final int _cursorIndexOfLimitedCardIdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedCardIdFlag");
            final int _cursorIndexOfTopDisplayableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topDisplayableFlag");
            // getCount presizes the list to the number of result rows, so adding the items never
            // has to grow it.
            final List<DATA273_CarFlagList> _result = new ArrayList<DATA273_CarFlagList>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while(_cursor.moveToNext()) {
                final DATA273_CarFlagList _item;
                final String _tmpServiceName;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                final String _tmpRelationId;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    _tmpRelationId = null;
                } else {
                    _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                }
                final int _tmpSylevoAuthenticatedStatus;
                _tmpSylevoAuthenticatedStatus = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedStatus);
                final int _tmpConditionInfoGetStatus;
                _tmpConditionInfoGetStatus = _cursor.getInt(_cursorIndexOfConditionInfoGetStatus);
                final int _tmpBadgeGetStatus;
                _tmpBadgeGetStatus = _cursor.getInt(_cursorIndexOfBadgeGetStatus);
                final boolean _tmpGetFailureFlag;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfGetFailureFlag);
                _tmpGetFailureFlag = _tmp != 0;
                final boolean _tmpNotApplicableFlag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotApplicableFlag);
                _tmpNotApplicableFlag = _tmp_1 != 0;
                final boolean _tmpSylevoAuthenticatedAllGetFlag;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedAllGetFlag);
                _tmpSylevoAuthenticatedAllGetFlag = _tmp_2 != 0;
                final boolean _tmpWarningBadgeExistFlag;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfWarningBadgeExistFlag);
                _tmpWarningBadgeExistFlag = _tmp_3 != 0;
                final boolean _tmpLimitedCardIdFlag;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfLimitedCardIdFlag);
                _tmpLimitedCardIdFlag = _tmp_4 != 0;
                final boolean _tmpTopDisplayableFlag;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfTopDisplayableFlag);
                _tmpTopDisplayableFlag = _tmp_5 != 0;
                _item = new DATA273_CarFlagList(_tmpServiceName,_tmpRelationId,_tmpSylevoAuthenticatedStatus,_tmpConditionInfoGetStatus,_tmpBadgeGetStatus,_tmpGetFailureFlag,_tmpNotApplicableFlag,_tmpSylevoAuthenticatedAllGetFlag,_tmpWarningBadgeExistFlag,_tmpLimitedCardIdFlag,_tmpTopDisplayableFlag);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData that runs the full-table query when it is observed, and again each time
     * Room's invalidation tracker reports a write to DATA273_CarFlagList, such as an insert,
     * update or delete from this class.
     */
    @Override
    public LiveData<List<DATA273_CarFlagList>> observeAll() {
        final String _sql = "SELECT * FROM DATA273_CarFlagList";
        // The query object is acquired once here and reused by every rerun, so it is not released
        // after each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the tracker which table's changes trigger a rerun; writes to
        // other tables do not.
        return __db.getInvalidationTracker().createLiveData(new String[]{"DATA273_CarFlagList"}, new Callable<List<DATA273_CarFlagList>>() {
            @Override
            public List<DATA273_CarFlagList> call() throws Exception {
                // Each rerun opens a fresh cursor and closes it in finally; the row mapping below
                // is the same as in getAllFlags.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
                    final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
                    final int _cursorIndexOfSylevoAuthenticatedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedStatus");
                    final int _cursorIndexOfConditionInfoGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionInfoGetStatus");
                    final int _cursorIndexOfBadgeGetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeGetStatus");
                    final int _cursorIndexOfGetFailureFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "getFailureFlag");
                    final int _cursorIndexOfNotApplicableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notApplicableFlag");
                    final int _cursorIndexOfSylevoAuthenticatedAllGetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sylevoAuthenticatedAllGetFlag");
                    final int _cursorIndexOfWarningBadgeExistFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "warningBadgeExistFlag");
                    final int _cursorIndexOfLimitedCardIdFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedCardIdFlag");
                    final int _cursorIndexOfTopDisplayableFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topDisplayableFlag");
                    final List<DATA273_CarFlagList> _result = new ArrayList<DATA273_CarFlagList>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DATA273_CarFlagList _item;
                        final String _tmpServiceName;
                        if (_cursor.isNull(_cursorIndexOfServiceName)) {
                            _tmpServiceName = null;
                        } else {
                            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                        }
                        final String _tmpRelationId;
                        if (_cursor.isNull(_cursorIndexOfRelationId)) {
                            _tmpRelationId = null;
                        } else {
                            _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                        }
                        final int _tmpSylevoAuthenticatedStatus;
                        _tmpSylevoAuthenticatedStatus = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedStatus);
                        final int _tmpConditionInfoGetStatus;
                        _tmpConditionInfoGetStatus = _cursor.getInt(_cursorIndexOfConditionInfoGetStatus);
                        final int _tmpBadgeGetStatus;
                        _tmpBadgeGetStatus = _cursor.getInt(_cursorIndexOfBadgeGetStatus);
                        final boolean _tmpGetFailureFlag;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfGetFailureFlag);
                        _tmpGetFailureFlag = _tmp != 0;
                        final boolean _tmpNotApplicableFlag;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfNotApplicableFlag);
                        _tmpNotApplicableFlag = _tmp_1 != 0;
                        final boolean _tmpSylevoAuthenticatedAllGetFlag;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSylevoAuthenticatedAllGetFlag);
                        _tmpSylevoAuthenticatedAllGetFlag = _tmp_2 != 0;
                        final boolean _tmpWarningBadgeExistFlag;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfWarningBadgeExistFlag);
                        _tmpWarningBadgeExistFlag = _tmp_3 != 0;
                        final boolean _tmpLimitedCardIdFlag;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfLimitedCardIdFlag);
                        _tmpLimitedCardIdFlag = _tmp_4 != 0;
                        final boolean _tmpTopDisplayableFlag;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfTopDisplayableFlag);
                        _tmpTopDisplayableFlag = _tmp_5 != 0;
                        _item = new DATA273_CarFlagList(_tmpServiceName,_tmpRelationId,_tmpSylevoAuthenticatedStatus,_tmpConditionInfoGetStatus,_tmpBadgeGetStatus,_tmpGetFailureFlag,_tmpNotApplicableFlag,_tmpSylevoAuthenticatedAllGetFlag,_tmpWarningBadgeExistFlag,_tmpLimitedCardIdFlag,_tmpTopDisplayableFlag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the shared query only when the callable itself is finalized, since every
            // rerun needs it until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}

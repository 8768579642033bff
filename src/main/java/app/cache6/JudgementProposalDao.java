/*
 * Caches judgement-function proposal entries keyed by relationId and groupName in the
 * FUNC456_JudgementFunctionProposalCache table through Room. The constructor builds two reusable
 * pieces, an insertion adapter and a shared delete statement. The three methods drive these pieces
 * or a one-off query against the same RoomDatabase, each inside an explicit transaction. The
 * lookup rebuilds the nested objects the adapter flattened and creates each nested level only when
 * one of its columns holds a value.
 */
package app.cache6;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.cache.JudgementFunctionProposalCache;
import app.cache.JudgementFunctionProposalEntry;
import app.cache.JudgementFunctionProposalDataCache;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps JudgementFunctionProposalEntry onto FUNC456_JudgementFunctionProposalCache; the nested
 * apiResponse and its resultData are flattened into columns 5 to 8 of the same row.
 */
public final class JudgementProposalDao extends GroupCacheDao {
    /**
     * Shared by the insertion adapter, the delete statement and all three methods.
     */
    public final RoomDatabase __db;
    /**
     * Created once; insert hands it every entry, and its bind order fixes the columns that
     * findByRelationAndGroup reads back by name.
     */
    public final EntityInsertionAdapter __insertionAdapterOfJudgementFunctionProposalCache2;
    /**
     * One compiled DELETE reused across calls; deleteByRelationAndGroup pairs each acquire with a
     * release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupNameAndRelationId;

    public JudgementProposalDao(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfJudgementFunctionProposalCache2 = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE means that a row conflicting with an existing unique key
                // replaces that row, so writing the same entry again overwrites it instead of
                // failing.
                return "INSERT OR REPLACE INTO `FUNC456_JudgementFunctionProposalCache` (`groupName`,`relationId`,`resultCode`,`errMessage`,`apiResponseResultCode`,`availabilityFlag`,`serialNo`,`errorContent`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                // Every string field is null-checked; a null field becomes SQL NULL and reads back
                // as null.
                JudgementFunctionProposalEntry value = (JudgementFunctionProposalEntry) o;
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
                if (value.resultCode == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.resultCode);
                }
                if (value.errMessage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.errMessage);
                }
                JudgementFunctionProposalCache _tmpApiResponse = value.apiResponse;
                // The nesting decides which placeholders get NULL: no apiResponse nulls
                // placeholders 5 to 8, while an apiResponse without resultData nulls only 6 to 8
                // and still writes its own result code.
                if (_tmpApiResponse != null) {
                    if (_tmpApiResponse.apiResponseResultCode == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpApiResponse.apiResponseResultCode);
                    }
                    JudgementFunctionProposalDataCache _tmpResultData = _tmpApiResponse.resultData;
                    if (_tmpResultData != null) {
                        if (_tmpResultData.availabilityFlag == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, _tmpResultData.availabilityFlag);
                        }
                        if (_tmpResultData.serialNo == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, _tmpResultData.serialNo);
                        }
                        if (_tmpResultData.errorContent == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, _tmpResultData.errorContent);
                        }
                    } else {
                        statement.bindNull(6);
                        statement.bindNull(7);
                        statement.bindNull(8);
                    }
                } else {
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
            }
        };
        this.__preparedStmtOfDeleteByGroupNameAndRelationId = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // relationId is placeholder 1 and groupName placeholder 2, the method's parameter
                // order (GroupCacheDao's: relationId first).
                return "DELETE FROM FUNC456_JudgementFunctionProposalCache WHERE relationId = ? AND groupName = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * All given entries share one transaction, so either all are committed or, when any insert
     * throws, none is; a call with no entries commits an empty transaction.
     */
    @Override
    public void insert(JudgementFunctionProposalEntry... value) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // Every value goes through one try block; setTransactionSuccessful runs only when all inserts return without
        // throwing, and endTransaction runs on every path.
        try {
            this.__insertionAdapterOfJudgementFunctionProposalCache2.insert(value);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every row matching both keys. The row count from executeUpdateDelete is discarded,
     * so a call that matches nothing finishes without any signal.
     */
    @Override
    public void deleteByRelationAndGroup(String relationId, String groupName) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; both keys are bound before the
        // transaction opens.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByGroupNameAndRelationId.acquire();
        // Null keys are bound as NULL, and a SQL comparison with = is never true for NULL, so a
        // null relationId or groupName deletes nothing.
        if (relationId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, relationId);
        }
        if (groupName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, groupName);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is handed back through release only after endTransaction, on both the success and
            // the failure path.
            this.__preparedStmtOfDeleteByGroupNameAndRelationId.release(_stmt);
        }
    }

    /**
     * Returns the first matching row as an entry, or null when none matches. As in the delete, a
     * null key is bound as NULL and so can never match a row.
     */
    @Override
    public JudgementFunctionProposalEntry findByRelationAndGroup(String relationId, String groupName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FUNC456_JudgementFunctionProposalCache WHERE relationId = ? AND groupName = ?", 2);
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
        JudgementFunctionProposalEntry _result = null;
        // The read runs inside a transaction; the outer finally runs endTransaction even when the
        // query or the row building throws.
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, false);
            try {
                // Indices are found by name, so getColumnIndexOrThrow fails before any row is read
                // when a column is missing.
                int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
                int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
                int _cursorIndexOfErrMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errMessage");
                int _cursorIndexOfApiResponseResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "apiResponseResultCode");
                int _cursorIndexOfAvailabilityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityFlag");
                int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
                int _cursorIndexOfErrorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "errorContent");
                if (_cursor.moveToFirst()) {
                    JudgementFunctionProposalCache _tmpApiResponse;
                    JudgementFunctionProposalDataCache _tmpResultData = null;
                    String _tmpGroupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
                    String _tmpRelationId = _cursor.isNull(_cursorIndexOfRelationId) ? null : _cursor.getString(_cursorIndexOfRelationId);
                    String _tmpResultCode = _cursor.isNull(_cursorIndexOfResultCode) ? null : _cursor.getString(_cursorIndexOfResultCode);
                    String _tmpErrMessage = _cursor.isNull(_cursorIndexOfErrMessage) ? null : _cursor.getString(_cursorIndexOfErrMessage);
                    // Embedded objects are only built when at least one of their columns holds a value
                    if (_cursor.isNull(_cursorIndexOfApiResponseResultCode) && _cursor.isNull(_cursorIndexOfAvailabilityFlag)
                            && _cursor.isNull(_cursorIndexOfSerialNo) && _cursor.isNull(_cursorIndexOfErrorContent)) {
                        _tmpApiResponse = null;
                    } else {
                        // Example: apiResponseResultCode "X" with the three data columns NULL
                        // gives an apiResponse holding "X" and a null resultData. All four columns
                        // NULL gives a null apiResponse, so an apiResponse stored with a null code
                        // and no resultData reads back as null.
                        String apiResponseResultCode = _cursor.isNull(_cursorIndexOfApiResponseResultCode) ? null : _cursor.getString(_cursorIndexOfApiResponseResultCode);
                        // resultData depends only on its own three columns; a non-null
                        // apiResponseResultCode alone never creates it.
                        if (!_cursor.isNull(_cursorIndexOfAvailabilityFlag) || !_cursor.isNull(_cursorIndexOfSerialNo) || !_cursor.isNull(_cursorIndexOfErrorContent)) {
                            String availabilityFlag = _cursor.isNull(_cursorIndexOfAvailabilityFlag) ? null : _cursor.getString(_cursorIndexOfAvailabilityFlag);
                            String serialNo = _cursor.isNull(_cursorIndexOfSerialNo) ? null : _cursor.getString(_cursorIndexOfSerialNo);
                            String errorContent = _cursor.isNull(_cursorIndexOfErrorContent) ? null : _cursor.getString(_cursorIndexOfErrorContent);
                            _tmpResultData = new JudgementFunctionProposalDataCache(availabilityFlag, serialNo, errorContent);
                        }
                        _tmpApiResponse = new JudgementFunctionProposalCache(apiResponseResultCode, _tmpResultData);
                    }
                    _result = new JudgementFunctionProposalEntry(_tmpGroupName, _tmpRelationId, _tmpResultCode, _tmpErrMessage, _tmpApiResponse);
                }
                // Reached only after the row is built; if building throws, setTransactionSuccessful is skipped while
                // the cursor is still closed and endTransaction still runs.
                this.__db.setTransactionSuccessful();
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
        // Still null when the cursor had no first row.
        return _result;
    }
}

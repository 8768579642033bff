/*
 * Room-backed implementation of ApiCodeDao that writes and reads API-code failure rows. The
 * constructor builds one insertion adapter and two shared delete statements over the same
 * database, and each write method runs its statement inside its own transaction. observeAll
 * returns LiveData whose query reruns whenever the table is invalidated, turning each row's
 * apiCode column into a TopDisplayFailurePerUser.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.TopDisplayFailurePerUser;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiCodeFailureDao extends ApiCodeDao {
    public final RoomDatabase database;
    public final ApiCodeInsertion insertion;
    public final ApiCodeDeleteOne deleteOne;
    public final ApiCodeDeleteAll deleteAll;

    @Override
    public final void deleteByApiCode(String apiCode) {
        // Rejects a call made from inside a suspending transaction, before any statement is
        // acquired.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement aStmt = this.deleteOne.acquire();
        // A null code is bound as SQL NULL, and because apiCode = NULL never matches in SQL, such
        // a call deletes nothing.
        if (apiCode == null) {
            aStmt.bindNull(1);
        } else {
            aStmt.bindString(1, apiCode);
        }
        this.database.beginTransaction();
        try {
            aStmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back; releasing afterwards returns the statement for the next caller.
            this.database.endTransaction();
            this.deleteOne.release(aStmt);
        }

    }

    @Override
    public final void insert(TopDisplayFailurePerUser data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter uses INSERT OR REPLACE, so a row that clashes on a unique constraint is
            // overwritten instead of failing.
            this.insertion.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement aStmt = this.deleteAll.acquire();
        this.database.beginTransaction();
        try {
            aStmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAll.release(aStmt);
        }

    }

    @Override
    public final LiveData<List<TopDisplayFailurePerUser>> observeAll() {
        // The query is acquired once with zero bind arguments and is shared by every rerun of the
        // callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA390_TopDisplayDataAcquisitionFailurePerUser", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DATA390_TopDisplayDataAcquisitionFailurePerUser"}, new Callable() {
            @Override
            public ArrayList call() {
                Cursor _cursor = DBUtil.query(ApiCodeFailureDao.this.database, _statement, false);
                try {
                    // Throws if the result set has no apiCode column; the list is presized to the
                    // cursor's row count.
                    int _cursorIndexOfApiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCode");
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpApiCode;
                        if (_cursor.isNull(_cursorIndexOfApiCode)) {
                            _tmpApiCode = null;
                        } else {
                            _tmpApiCode = _cursor.getString(_cursorIndexOfApiCode);
                        }

                        TopDisplayFailurePerUser _item = new TopDisplayFailurePerUser(_tmpApiCode);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }

            }

            @Override
            public final void finalize() {
                // Returns the pooled query once the callable is garbage collected, since the
                // LiveData may rerun the callable any number of times before then.
                _statement.release();
            }
        });
    }

    public ApiCodeFailureDao(RoomDatabase database) {
        super();
        this.database = database;
        this.insertion = new ApiCodeInsertion(database);
        this.deleteOne = new ApiCodeDeleteOne(database);
        this.deleteAll = new ApiCodeDeleteAll(database);
    }
}

/*
 * Reads and writes SampleAuthInfo rows through Room. insert passes its array to
 * AuthInfoInsertAdapter inside one transaction per call. observeAll returns LiveData that re-runs
 * a full-table query whenever Room's invalidation tracker reports a change to SampleAuthInfo. Each
 * row is rebuilt from its six columns, and the two client columns are folded into a nested
 * SampleAuthInfo.Client. Both methods work on the RoomDatabase given to the constructor, which
 * also backs the insertion adapter.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.SampleAuthInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthInfoDao extends ListedItemDao {
    public final RoomDatabase database;
    /**
     * Built once and reused, so its compiled insert statement is shared by every insert call
     * instead of being prepared again each time.
     */
    public final AuthInfoInsertAdapter insertionAdapter;
    public AuthInfoDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new AuthInfoInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
    @Override
    public final void insert(SampleAuthInfo... authInfo) {
        // Room's check that this blocking write is not made from within a suspending (coroutine)
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // Every entity in the array is written inside one transaction, so either all are committed
        // or, if any insert throws, none are; an empty array commits nothing but still opens and
        // closes a transaction.
        try {
            insertionAdapter.insert(authInfo);
            database.setTransactionSuccessful();
        } finally {
            // Runs even when the insert throws; if setTransactionSuccessful was not reached, the
            // writes are rolled back here.
            database.endTransaction();
        }
    }
    @Override
    public final LiveData<List<SampleAuthInfo>> observeAll() {
        // The query has no arguments and is acquired once, outside the callable, because the same
        // statement is reused each time the LiveData re-runs call().
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SampleAuthInfo", 0);
        // While the LiveData is active, Room re-runs the callable off the main thread whenever the
        // named table is invalidated, so this table name has to match the table the query reads.
        return database.getInvalidationTracker().createLiveData(new String[]{"SampleAuthInfo"}, new Callable<List<SampleAuthInfo>>() {
            @Override
            public List<SampleAuthInfo> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    // Column positions are looked up by name once per query rather than per row; a
                    // missing column throws instead of reading the wrong field.
                    final int scopeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
                    final int accessTokenColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
                    final int refreshTokenColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
                    final int userIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int clientId = CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
                    final int clientSecret = CursorUtil.getColumnIndexOrThrow(cursor, "client_secret");
                    // Capacity is sized to the row count; an empty table yields an empty list, not
                    // null.
                    final List<SampleAuthInfo> result = new ArrayList<SampleAuthInfo>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final SampleAuthInfo item;
                        final String _tmpScope;
                        // Each text column is checked for SQL NULL first, so a null column becomes
                        // a null field.
                        if (cursor.isNull(scopeColumnIndex)) {
                            _tmpScope = null;
                        } else {
                            _tmpScope = cursor.getString(scopeColumnIndex);
                        }
                        final String _tmpAccessToken;
                        if (cursor.isNull(accessTokenColumnIndex)) {
                            _tmpAccessToken = null;
                        } else {
                            _tmpAccessToken = cursor.getString(accessTokenColumnIndex);
                        }
                        final String _tmpRefreshToken;
                        if (cursor.isNull(refreshTokenColumnIndex)) {
                            _tmpRefreshToken = null;
                        } else {
                            _tmpRefreshToken = cursor.getString(refreshTokenColumnIndex);
                        }
                        final String _tmpUserId;
                        if (cursor.isNull(userIdColumnIndex)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = cursor.getString(userIdColumnIndex);
                        }
                        // The client is only absent when both of its columns are null
                        SampleAuthInfo.Client _tmpClient;
                        if ((cursor.isNull(clientId) && cursor.isNull(clientSecret))) {
                            _tmpClient = null;
                        } else {
                            // Once at least one of the pair is set, the other can still be null
                            // inside the Client; for example, client_id "a" with a NULL
                            // client_secret gives Client("a", null).
                            final String _tmpClientId;
                            if (cursor.isNull(clientId)) {
                                _tmpClientId = null;
                            } else {
                                _tmpClientId = cursor.getString(clientId);
                            }
                            final String _tmpSecret;
                            if (cursor.isNull(clientSecret)) {
                                _tmpSecret = null;
                            } else {
                                _tmpSecret = cursor.getString(clientSecret);
                            }
                            _tmpClient = new SampleAuthInfo.Client(_tmpClientId, _tmpSecret);
                        }
                        // The constructor takes the client first, which differs from the column
                        // order the insert adapter writes.
                        item = new SampleAuthInfo(_tmpClient, _tmpScope, _tmpAccessToken, _tmpRefreshToken, _tmpUserId);
                        result.add(item);
                    }
                    return result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a row read
                    // throws.
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The shared query is released only when the callable itself is finalized, since
                // every re-run of call() needs it.
                statement.release();
            }
        });
    }

}

/*
 * Room-backed implementation of ProfileVehicleDao over the table
 * FUNC135_GetUserProfileVehicleUserProfileResponseCache. The insert method writes through
 * ProfileVehicleInsertAdapter, and clear runs the shared DELETE from ProfileVehicleDeleteAdapter;
 * both open their own transactions. The replace method wraps the inherited clear-then-insert in an
 * outer transaction. The observeAll method returns LiveData that reruns its query whenever the
 * invalidation tracker sees this table change, and maps the first row to a UserProfileVehicleCache
 * with a nested UserProfileCache.
 */
package app.cache6;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.cache.UserProfileCache;
import app.cache.UserProfileVehicleCache;

public final class ProfileVehicleDaoImpl extends ProfileVehicleDao {
    /**
     * Shared by both adapters and the invalidation tracker, so all of them see the same
     * transactions.
     */
    public final RoomDatabase database;
    public final ProfileVehicleInsertAdapter insertAdapter;
    public final ProfileVehicleDeleteAdapter deleteAdapter;

    public ProfileVehicleDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ProfileVehicleInsertAdapter(database);
        this.deleteAdapter = new ProfileVehicleDeleteAdapter(database);
    }

    /**
     * The transactions opened by clear and insert nest inside this one. If either of them throws,
     * this transaction is never marked successful, and its endTransaction rolls back the delete as
     * well, so the old row stays.
     */
    @Override
    public void replace(final UserProfileVehicleCache userProfileVehicle) {
        this.database.beginTransaction();
        try {
            super.replace(userProfileVehicle);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final UserProfileVehicleCache userProfileVehicle) {
        this.database.assertNotSuspendingTransaction();
        // The adapter uses INSERT OR ABORT, so a row that breaks a constraint, such as a duplicate
        // key, throws here. The transaction is then left unmarked and is rolled back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(userProfileVehicle);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement from acquire is handed back through release in finally, on every path,
        // including a failed delete.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        // The statement is acquired before the transaction opens, and the existing finally block
        // still hands it back.
        this.database.beginTransaction();
        try {
            // Deletes every row in the table. The returned count is ignored, and an empty table
            // simply deletes zero rows.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public LiveData<UserProfileVehicleCache> observeAll() {
        // There is no WHERE clause, so every row is fetched, but only the first one becomes the
        // result.
        final String _sql = "SELECT * FROM FUNC135_GetUserProfileVehicleUserProfileResponseCache";
        // Acquired once here and reused on every rerun of the callable, so it cannot be released
        // after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns the callable whenever a committed write touches this table while the LiveData is
        // active, and emits each new result to observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"FUNC135_GetUserProfileVehicleUserProfileResponseCache"}, new Callable<UserProfileVehicleCache>() {
                    @Override
                    public UserProfileVehicleCache call() throws Exception {
                        // Each run opens a fresh cursor on the shared statement. Unlike
                        // AirconOptionCacheDaoImpl.find, only the cursor is closed in finally.
                        final Cursor _cursor = DBUtil.query(ProfileVehicleDaoImpl.this.database, _statement, false);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                            final int _cursorIndexOfEncryptedVin = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedVin");
                            final int _cursorIndexOfRevisionId = CursorUtil.getColumnIndexOrThrow(_cursor, "revisionId");
                            final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
                            final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
                            final UserProfileVehicleCache _result;
                            // An empty table, for example just after clear, emits null rather than
                            // throwing.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpUserId;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId = null;
                                } else {
                                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                                }
                                final String _tmpEncryptedVin;
                                if (_cursor.isNull(_cursorIndexOfEncryptedVin)) {
                                    _tmpEncryptedVin = null;
                                } else {
                                    _tmpEncryptedVin = _cursor.getString(_cursorIndexOfEncryptedVin);
                                }
                                final String _tmpRevisionId;
                                if (_cursor.isNull(_cursorIndexOfRevisionId)) {
                                    _tmpRevisionId = null;
                                } else {
                                    _tmpRevisionId = _cursor.getString(_cursorIndexOfRevisionId);
                                }
                                final UserProfileCache _tmpUserInfo;
                                // The profile fields are stored as two flat columns. Both NULL
                                // gives a null userInfo, which matches how the insert adapter
                                // writes a missing userInfo. A UserProfileCache whose fields are
                                // both null therefore also comes back as null.
                                if (_cursor.isNull(_cursorIndexOfProfileName) && _cursor.isNull(_cursorIndexOfProfileImageUrl)) {
                                    _tmpUserInfo = null;
                                } else {
                                    final String _tmpProfileName;
                                    if (_cursor.isNull(_cursorIndexOfProfileName)) {
                                        _tmpProfileName = null;
                                    } else {
                                        _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
                                    }
                                    final String _tmpProfileImageUrl;
                                    if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
                                        _tmpProfileImageUrl = null;
                                    } else {
                                        _tmpProfileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
                                    }
                                    // When one column is present, the other stays null: a name "A"
                                    // with a NULL URL gives UserProfileCache("A", null).
                                    _tmpUserInfo = new UserProfileCache(_tmpProfileName, _tmpProfileImageUrl);
                                }
                                _result = new UserProfileVehicleCache(_tmpId, _tmpUserId, _tmpEncryptedVin, _tmpRevisionId, _tmpUserInfo);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // The pooled query is released once the callable itself is collected.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }
}

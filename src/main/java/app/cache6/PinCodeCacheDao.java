/*
 * Caches PinCodeCache rows in one table through Room. insertAll writes a batch through
 * PinCodeInsertAdapter in a single transaction, and findById reads the first row with a given
 * relationId back into a PinCodeCache.
 */
package app.cache6;

import app.cache.PinCodeCache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PinCodeCacheDao extends ItemDao {
    public final RoomDatabase database;
    public final PinCodeInsertAdapter insertAdapter;

    public PinCodeCacheDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PinCodeInsertAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Writes all pins in one transaction. The adapter's OR REPLACE means a conflicting row is
     * replaced instead of aborting the batch, but any other failure rolls the whole batch back.
     */
    @Override
    public void insertAll(final PinCodeCache... pins) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(pins);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns null when no row matches or when relationId is null, since relationId = NULL matches
     * nothing in SQLite.
     */
    @Override
    public PinCodeCache findById(final String relationId) {
        final String _sql = "SELECT * FROM FUNC375_SettingPinCodeCache WHERE relationId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (relationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, relationId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Columns are resolved by name, and a missing column throws IllegalArgumentException
            // before any row is read.
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            final PinCodeCache _result;
            // Only the first row is read. If several rows share the relationId, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
                final String groupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    groupName = null;
                } else {
                    groupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String relationId1;
                if (_cursor.isNull(_cursorIndexOfRelationId)) {
                    relationId1 = null;
                } else {
                    relationId1 = _cursor.getString(_cursorIndexOfRelationId);
                }
                final String pin;
                if (_cursor.isNull(_cursorIndexOfPin)) {
                    pin = null;
                } else {
                    pin = _cursor.getString(_cursorIndexOfPin);
                }
                _result = new PinCodeCache(groupName, relationId1, pin);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released whether reading succeeded or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

}

/*
 * Stores and looks up CyreBexRemoteCancelCache rows for a group and relation pair. insert hands
 * the entity to the insertion adapter, which owns the INSERT OR REPLACE statement. find runs a
 * parameterised SELECT, reads at most one row and rebuilds the nested door, power and hazard
 * objects from their column pairs. Both methods open a transaction on the shared __db and mark it
 * successful only after their work completes, so an exception ends the transaction without marking
 * it successful.
 */
package app.cache6;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache.CyreBexRemoteCancelCache;
import app.cache.RemoteCancelDoorCache;
import app.cache.RemoteCancelHazardCache;
import app.cache.RemoteCancelPowerCache;

public final class CyreBexRemoteCancelDao extends ResponseCacheDao {
    /**
     * Shared by both methods and by the insertion adapter, which the constructor builds on this
     * same instance.
     */
    public final RoomDatabase __db;
    public final CyreBexRemoteCancelCacheInsertionAdapter __insertionAdapterOfCyreBexRemoteCancelCache;

    /**
     * Wraps the single insert in a transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and the finally block ends the transaction unsuccessfully. Because the statement is
     * INSERT OR REPLACE, a row that conflicts on a key is replaced rather than rejected.
     */
    @Override
    public final void insert(final CyreBexRemoteCancelCache cancelCache) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCyreBexRemoteCancelCache.insert(cancelCache);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final CyreBexRemoteCancelCache find(String groupName, String relationId) {
        String str = relationId;
        // The query takes relationId first, then groupName.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FUNC180_CyreBexRemoteCancelCache WHERE relationId = ? AND groupName = ?", 2);
        // A null argument binds NULL, and relationId = NULL is never true in SQL. The query then
        // matches no row, and find returns null.
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        if (groupName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, groupName);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            CyreBexRemoteCancelCache cyreBexRemoteCancelCache = null;
            Cursor _cursor = DBUtil.query(this.__db, _statement, false);
            try {
                // Each of these lookups throws if its named column is absent from the result, so a
                // table without any of these eleven columns fails here instead of reading the
                // wrong positions.
                int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
                int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                int _cursorIndexOfDateDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "dateDoor");
                int _cursorIndexOfStatusDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDoor");
                int _cursorIndexOfDatePower = CursorUtil.getColumnIndexOrThrow(_cursor, "datePower");
                int _cursorIndexOfStatusPower = CursorUtil.getColumnIndexOrThrow(_cursor, "statusPower");
                int _cursorIndexOfDateHazard = CursorUtil.getColumnIndexOrThrow(_cursor, "dateHazard");
                int _cursorIndexOfStatusHazard = CursorUtil.getColumnIndexOrThrow(_cursor, "statusHazard");
                // Only the first matching row is read and any further rows are ignored. With no
                // row, the method returns the initial null.
                if (_cursor.moveToFirst()) {
                    String _tmpGroupName;
                    String _tmpRelationId;
                    String _tmpDateTime;
                    String _tmpLat;
                    String _tmpLon;
                    RemoteCancelDoorCache _tmpDoorLock;
                    RemoteCancelPowerCache _tmpPowerWindow;
                    RemoteCancelHazardCache _tmpHazard;
                    if (_cursor.isNull(_cursorIndexOfGroupName)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                    }
                    if (_cursor.isNull(_cursorIndexOfRelationId)) {
                        _tmpRelationId = null;
                    } else {
                        _tmpRelationId = _cursor.getString(_cursorIndexOfRelationId);
                    }
                    if (_cursor.isNull(_cursorIndexOfDateTime)) {
                        _tmpDateTime = null;
                    } else {
                        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                    }
                    if (_cursor.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                    } else {
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                    }
                    if (_cursor.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                    } else {
                        _tmpLon = _cursor.getString(_cursorIndexOfLon);
                    }
                    // A nested object is null only when both of its columns are null. For example,
                    // a row with dateDoor NULL and statusDoor set yields a RemoteCancelDoorCache
                    // holding a null date and that status.
                    if (_cursor.isNull(_cursorIndexOfDateDoor) && _cursor.isNull(_cursorIndexOfStatusDoor)) {
                        _tmpDoorLock = null;
                    } else {
                        String _tmpDateDoor = _cursor.isNull(_cursorIndexOfDateDoor) ? null : _cursor.getString(_cursorIndexOfDateDoor);
                        String _tmpStatusDoor = _cursor.isNull(_cursorIndexOfStatusDoor) ? null : _cursor.getString(_cursorIndexOfStatusDoor);
                        _tmpDoorLock = new RemoteCancelDoorCache(_tmpDateDoor, _tmpStatusDoor);
                    }
                    if (_cursor.isNull(_cursorIndexOfDatePower) && _cursor.isNull(_cursorIndexOfStatusPower)) {
                        _tmpPowerWindow = null;
                    } else {
                        String _tmpDatePower = _cursor.isNull(_cursorIndexOfDatePower) ? null : _cursor.getString(_cursorIndexOfDatePower);
                        String _tmpStatusPower = _cursor.isNull(_cursorIndexOfStatusPower) ? null : _cursor.getString(_cursorIndexOfStatusPower);
                        _tmpPowerWindow = new RemoteCancelPowerCache(_tmpDatePower, _tmpStatusPower);
                    }
                    // This is the same rule as for the door and power pairs, written as its
                    // negation: hazard is built when either of its two columns is non-null.
                    if (!_cursor.isNull(_cursorIndexOfDateHazard) || !_cursor.isNull(_cursorIndexOfStatusHazard)) {
                        _tmpHazard = new RemoteCancelHazardCache(_cursor.isNull(_cursorIndexOfDateHazard) ? null : _cursor.getString(_cursorIndexOfDateHazard), _cursor.isNull(_cursorIndexOfStatusHazard) ? null : _cursor.getString(_cursorIndexOfStatusHazard));
                    } else {
                        _tmpHazard = null;
                    }
                    cyreBexRemoteCancelCache = new CyreBexRemoteCancelCache(_tmpGroupName, _tmpRelationId, _tmpDateTime, _tmpLat, _tmpLon, _tmpDoorLock, _tmpPowerWindow, _tmpHazard);
                }
                this.__db.setTransactionSuccessful();
                return cyreBexRemoteCancelCache;
            } finally {
                // Runs before the outer endTransaction. It closes the cursor and returns the
                // pooled query to RoomSQLiteQuery even when reading throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Builds the insertion adapter on the same database that is handed in, so insert writes to the
     * database that find reads.
     */
    public CyreBexRemoteCancelDao(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfCyreBexRemoteCancelCache = new CyreBexRemoteCancelCacheInsertionAdapter(__db2);
    }
}

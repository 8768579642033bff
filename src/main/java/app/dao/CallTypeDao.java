/*
 * Stores and looks up OpsCallTypeCache rows in DATA283_OPSCallType. insert writes one row through
 * CallTypeInsertAdapter inside its own transaction. findId runs a blocking query on the pair
 * groupName and hashedRelationId and maps the first matching row back to an object. Both methods
 * use the RoomDatabase given to the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.OpsCallTypeCache;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallTypeDao extends IdentifyVehicleDao {
    public final RoomDatabase database;
    public final CallTypeInsertAdapter insertionAdapter;
    public CallTypeDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new CallTypeInsertAdapter(database);
        new AtomicBoolean(false);
    }
    @Override
    public final void insert(OpsCallTypeCache call) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(call);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    @Override
    public final OpsCallTypeCache findId(String groupName, String hashedRelationId) {
        // Acquired from Room's query pool on each call, with two parameter slots for the two
        // placeholders, and handed back in the finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA283_OPSCallType WHERE groupName = ? AND hashedRelationId = ?", 2);
        // Binding order does not matter because each value goes to an explicit slot: slot 1 is
        // groupName and slot 2 is hashedRelationId, matching the placeholders in the SQL.
        int _argIndex = 2;
        // A null argument binds NULL, and since "= NULL" is never true in SQL, such a call matches
        // no row and returns null.
        if (hashedRelationId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, hashedRelationId);
        }
        _argIndex = 1;
        if (groupName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, groupName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            final int groupNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int hashedRelationIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hashedRelationId");
            final int callTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callType");
            final OpsCallTypeCache _result;
            // Only the first row is read; if several rows share the pair the rest are ignored, and
            // when no row matches the method returns null.
            if (cursor.moveToFirst()) {
                final String _tmpGroupName;
                if (cursor.isNull(groupNameColumnIndex)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = cursor.getString(groupNameColumnIndex);
                }
                final String _tmpHashedRelationId;
                if (cursor.isNull(hashedRelationIdColumnIndex)) {
                    _tmpHashedRelationId = null;
                } else {
                    _tmpHashedRelationId = cursor.getString(hashedRelationIdColumnIndex);
                }
                final int _tmpCallType;
                // callType is read as a plain int with no null check, unlike the two text columns.
                _tmpCallType = cursor.getInt(callTypeColumnIndex);
                _result = new OpsCallTypeCache(_tmpGroupName,_tmpHashedRelationId,_tmpCallType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are released on every exit path, including
            // a throw from a column lookup.
            cursor.close();
            statement.release();
        }
    }
}

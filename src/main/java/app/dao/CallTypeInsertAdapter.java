/*
 * Provides the INSERT OR REPLACE statement and the binding that CallTypeDao uses to write
 * OpsCallTypeCache rows into DATA283_OPSCallType.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.OpsCallTypeCache;

@SuppressWarnings("unchecked")
public final class CallTypeInsertAdapter extends EntityInsertionAdapter<OpsCallTypeCache> {
    public CallTypeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A row whose key conflicts with an existing one is replaced rather than rejected;
        // placeholders 1 to 3 follow this column order.
        return "INSERT OR REPLACE INTO `DATA283_OPSCallType` (`groupName`,`hashedRelationId`,`callType`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OpsCallTypeCache value) {
        if (value.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.groupName);
        }
        if (value.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.hashedRelationId);
        }
        // callType is always bound as a number; only the two text fields can be stored as NULL.
        statement.bindLong(3, value.callType);
    }
}

/*
 * Maps Econnect18RemoteControlInfo fields to the nine columns of
 * DATA580_Econnect18GetVehicleDataResRemoteControlInfo. Room calls bind for each item before it
 * runs the compiled INSERT OR REPLACE, and bind reads the entity's public fields directly.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.Econnect18RemoteControlInfo;

public final class RemoteControlInfoInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // A row that clashes with a stored one on a unique key replaces it rather than aborting
        // the insert.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResRemoteControlInfo` (`serviceName`,`relationId`,`commandRequestID`,`commandID`,`operatedObject`,`operationCommand`,`commandStatus`,`result`,`endDateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // The cast throws ClassCastException for any other entity type.
        Econnect18RemoteControlInfo info = (Econnect18RemoteControlInfo) entity;
        // Each field binds SQL NULL when null, else its string. Bind indices follow the column
        // list, for example serviceName goes to 1 and endDateTime to 9.
        if (info.serviceName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, info.serviceName);
        }
        if (info.relationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, info.relationId);
        }
        // The field commandRequestId fills the column commandRequestID, and commandId fills
        // commandID; the field and column names differ only in case.
        if (info.commandRequestId == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, info.commandRequestId);
        }
        if (info.commandId == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, info.commandId);
        }
        if (info.operatedObject == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, info.operatedObject);
        }
        if (info.operationCommand == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, info.operationCommand);
        }
        if (info.commandStatus == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, info.commandStatus);
        }
        if (info.result == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindString(8, info.result);
        }
        if (info.endDateTime == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, info.endDateTime);
        }
    }

    public RemoteControlInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }
}

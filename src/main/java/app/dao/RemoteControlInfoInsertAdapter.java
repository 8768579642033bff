package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import app.data.Econnect18RemoteControlInfo;

public final class RemoteControlInfoInsertAdapter extends GQYmJ_2 {
    @Override
    public String JJQbJ() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is replaced rather
        // than failing the insert.
        return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResRemoteControlInfo` (`serviceName`,`relationId`,`commandRequestID`,`commandID`,`operatedObject`,`operationCommand`,`commandStatus`,`result`,`endDateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void yHYNh(ZiS88_2 sqliteStatement, Object entity) {
        Econnect18RemoteControlInfo info = (Econnect18RemoteControlInfo) entity;
        if (info.serviceName == null) {
            sqliteStatement.hBDYE(1);
        } else {
            sqliteStatement.FuRDY(1, info.serviceName);
        }
        if (info.relationId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, info.relationId);
        }
        if (info.commandRequestId == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, info.commandRequestId);
        }
        if (info.commandId == null) {
            sqliteStatement.hBDYE(4);
        } else {
            sqliteStatement.FuRDY(4, info.commandId);
        }
        if (info.operatedObject == null) {
            sqliteStatement.hBDYE(5);
        } else {
            sqliteStatement.FuRDY(5, info.operatedObject);
        }
        if (info.operationCommand == null) {
            sqliteStatement.hBDYE(6);
        } else {
            sqliteStatement.FuRDY(6, info.operationCommand);
        }
        if (info.commandStatus == null) {
            sqliteStatement.hBDYE(7);
        } else {
            sqliteStatement.FuRDY(7, info.commandStatus);
        }
        if (info.result == null) {
            sqliteStatement.hBDYE(8);
        } else {
            sqliteStatement.FuRDY(8, info.result);
        }
        if (info.endDateTime == null) {
            sqliteStatement.hBDYE(9);
        } else {
            sqliteStatement.FuRDY(9, info.endDateTime);
        }
    }

    public RemoteControlInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }
}

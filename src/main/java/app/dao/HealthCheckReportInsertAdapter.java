package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;

public final class HealthCheckReportInsertAdapter extends GQYmJ_2 {
    @Override
    public String JJQbJ() {
        // INSERT OR REPLACE means a row clashing on a unique or primary key replaces the stored
        // one.
        return "INSERT OR REPLACE INTO `DATA601_HealthCheckReportInfoItem` (`serviceName`,`relationId`,`itemKbn`,`itemKbnName`,`decisionResult`,`decisionDate`,`ItemAdvice`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void yHYNh(ZiS88_2 sqliteStatement, Object entity) {
        DATA601_HealthCheckReportInfoItem info = (DATA601_HealthCheckReportInfoItem) entity;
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
        if (info.itemKbn == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, info.itemKbn);
        }
        if (info.itemKbnName == null) {
            sqliteStatement.hBDYE(4);
        } else {
            sqliteStatement.FuRDY(4, info.itemKbnName);
        }
        if (info.decisionResult == null) {
            sqliteStatement.hBDYE(5);
        } else {
            sqliteStatement.FuRDY(5, info.decisionResult);
        }
        if (info.decisionDate == null) {
            sqliteStatement.hBDYE(6);
        } else {
            sqliteStatement.FuRDY(6, info.decisionDate);
        }
        if (info.itemAdvice == null) {
            sqliteStatement.hBDYE(7);
        } else {
            sqliteStatement.FuRDY(7, info.itemAdvice);
        }
    }

    public HealthCheckReportInsertAdapter(RoomDatabase database) {
        super(database);
    }
}

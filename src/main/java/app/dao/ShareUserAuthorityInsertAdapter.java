package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import app.data.ShareUserAuthorityInfo;

public final class ShareUserAuthorityInsertAdapter extends GQYmJ_2 {
    @Override
    public String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA309_ShareUserAuthorityRequestInfo` (`id`,`recipientId`,`issuerId`,`relationId`) VALUES (?,?,?,?)";
    }

    @Override
    public void yHYNh(ZiS88_2 sqliteStatement, Object entity) {
        ShareUserAuthorityInfo info = (ShareUserAuthorityInfo) entity;
        // recordId is bound without a null check, unlike the three string columns below.
        sqliteStatement.TCSsy(1, info.recordId);
        if (info.recipientId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, info.recipientId);
        }
        if (info.issuerId == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, info.issuerId);
        }
        if (info.relationId == null) {
            sqliteStatement.hBDYE(4);
        } else {
            sqliteStatement.FuRDY(4, info.relationId);
        }
    }

    public ShareUserAuthorityInsertAdapter(RoomDatabase database) {
        super(database);
    }
}

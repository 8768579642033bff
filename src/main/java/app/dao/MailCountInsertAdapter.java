package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import app.data.DorraTorMailCount;

/**
 * Binds one DorraTorMailCount into an INSERT OR REPLACE on DATA119. Indexes 1 to 3 follow
 * the column order in JJQbJ.
 */
public final class MailCountInsertAdapter extends GQYmJ_2 {
    public MailCountInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA119_DorraTorMailCount` (`serviceName`,`relationId`,`mailCount`) VALUES (?,?,?)";
    }

    @Override
    public final void yHYNh(ZiS88_2 sqliteStatement, Object obj) {
        // The unchecked cast fails for other types. Null fields are stored as SQL NULL.
        DorraTorMailCount dorraTorMailCount = (DorraTorMailCount) obj;
        String serviceName = dorraTorMailCount.serviceName;
        if (serviceName == null) {
            sqliteStatement.hBDYE(1);
        } else {
            sqliteStatement.FuRDY(1, serviceName);
        }
        String relationId = dorraTorMailCount.relationId;
        if (relationId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, relationId);
        }
        String mailCount = dorraTorMailCount.mailCount;
        if (mailCount == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, mailCount);
        }
    }
}

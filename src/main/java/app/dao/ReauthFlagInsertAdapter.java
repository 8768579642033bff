package app.dao;

import androidx.room.RoomDatabase;

import app.data.ReauthenticatedFlag;

public final class ReauthFlagInsertAdapter extends UPnQd.GQYmJ_2 {

    public ReauthFlagInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // A row whose unique key clashes is replaced rather than rejected, which is how
        // ReauthFlagDao.insert overwrites.
        return "INSERT OR REPLACE INTO `DATA172_ReauthenticatedFlag` (`id`,`flag`) VALUES (?,?)";
    }

    @Override
    public void yHYNh(D46BW.ZiS88_2 statement, Object data) {
        ReauthenticatedFlag flag = (ReauthenticatedFlag) data;
        statement.TCSsy(1, flag.id);
        // The boolean is stored as an integer, 1 for true and 0 for false.
        statement.TCSsy(2, flag.flag ? 1 : 0);
    }
}

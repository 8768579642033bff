package app.dao;

import androidx.room.RoomDatabase;

import D46BW.ZiS88_2;
import UPnQd.GQYmJ_2;
import app.data.TokenRefreshFlag;

/**
 * Writes one TokenRefreshFlag row. Binding indexes 1 and 2 match the id and flag columns, and an
 * existing row with the same key is replaced.
 */
public final class TokenRefreshFlagInsertAdapter extends GQYmJ_2 {
    public TokenRefreshFlagInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String JJQbJ() {
        return "INSERT OR REPLACE INTO `DATA272_NeedTokenRefreshFlag` (`id`,`flag`) VALUES (?,?)";
    }

    @Override
    public final void yHYNh(ZiS88_2 sqliteStatement, Object obj) {
        TokenRefreshFlag tokenRefreshFlag = (TokenRefreshFlag) obj;
        sqliteStatement.TCSsy(1, (long) tokenRefreshFlag.id);
        // The flag is stored as 1 or 0
        sqliteStatement.TCSsy(2, tokenRefreshFlag.needRefresh ? 1 : 0);
    }
}

/*
 * Binds a TokenRefreshFlag into an INSERT OR REPLACE on DATA272_NeedTokenRefreshFlag, id at index
 * 1 and flag at index 2. A row that conflicts on a unique key is replaced rather than rejected.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.TokenRefreshFlag;

public final class TokenRefreshFlagInsertAdapter extends EntityInsertionAdapter {
    public TokenRefreshFlagInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA272_NeedTokenRefreshFlag` (`id`,`flag`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        TokenRefreshFlag tokenRefreshFlag = (TokenRefreshFlag) obj;
        // The int id widens to long without loss.
        sqliteStatement.bindLong(1, (long) tokenRefreshFlag.id);
        // The flag is stored as 1 or 0
        sqliteStatement.bindLong(2, tokenRefreshFlag.needRefresh ? 1 : 0);
    }
}

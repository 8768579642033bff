/*
 * Supplies the SQL and bindings that write a ReauthenticatedFlag into DATA172_ReauthenticatedFlag.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.ReauthenticatedFlag;

public final class ReauthFlagInsertAdapter extends EntityInsertionAdapter {

    public ReauthFlagInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `DATA172_ReauthenticatedFlag` (`id`,`flag`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object data) {
        ReauthenticatedFlag flag = (ReauthenticatedFlag) data;
        statement.bindLong(1, flag.id);
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0.
        statement.bindLong(2, flag.flag ? 1 : 0);
    }
}

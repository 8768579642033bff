/*
 * Binds a Before18PhvFlag onto the DATA573 insert that Before18FlagDao.insertReport runs. Its OR
 * REPLACE lets a row that collides on a uniqueness constraint be overwritten.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.data.Before18PhvFlag;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class Before18FlagInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        Before18PhvFlag value = (Before18PhvFlag) o;
        if (value.serviceName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, value.serviceName);
        }
        if (value.relationId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, value.relationId);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. findReport turns any
        // nonzero value back into true.
        supportSQLiteStatement.bindLong(3, value.flag ? 1 : 0);
    }

    public Before18FlagInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA573_Before18PhvFlag` (`serviceName`,`relationId`,`flag`) VALUES (?,?,?)";
    }
}

/*
 * Supplies Room with the insert SQL and the parameter binding for one CallNoCache. createQuery
 * names ten columns with INSERT OR REPLACE, so an entry whose id is already stored replaces that
 * row. bind casts the untyped item to CallNoCache and fills the ten positions in the same order.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache3.CallNoCache;

public final class CallNoInsertAdapter extends EntityInsertionAdapter {
    public CallNoInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // This column order fixes the bind positions: id is 1, and the nine strings are 2 through
        // 10 in the listed order, while CallNoDao reads them back by name.
        return "INSERT OR REPLACE INTO `CONF014_CallNoCache` (`id`,`tCrown`,`tGbook`,`tops`,`topsPlus`,`lDesk`,`lGLink`,`subaru`,`immobiLDesk`,`immobiSecurityDesk`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object item) {
        // The cast throws ClassCastException if this adapter is handed an object of any other
        // type.
        final CallNoCache value = (CallNoCache) item;
        stmt.bindLong(1, value.id);
        // Every string field goes through bindNull when null and bindString otherwise, so a null field is written
        // as null rather than as text.
        if (value.tCrown == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.tCrown);
        }
        if (value.tGbook == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.tGbook);
        }
        if (value.tops == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.tops);
        }
        if (value.topsPlus == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.topsPlus);
        }
        if (value.lDesk == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.lDesk);
        }
        if (value.lGLink == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.lGLink);
        }
        if (value.subaru == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.subaru);
        }
        if (value.immobiLDesk == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.immobiLDesk);
        }
        if (value.immobiSecurityDesk == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.immobiSecurityDesk);
        }
    }
}

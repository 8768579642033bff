/*
 * Builds the INSERT OR REPLACE statement for the FUNC151_SelterelReserveTimerCache table. It binds
 * a SelterelReserveTimerCache's groupName, relationId, fKey and resultCode to placeholders 1 to 4,
 * each as text or null.
 */
package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.SelterelReserveTimerCache;

public final class SelterelReserveTimerCacheInsertionAdapter extends EntityInsertionAdapter<SelterelReserveTimerCache> {
    public SelterelReserveTimerCacheInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FUNC151_SelterelReserveTimerCache` (`groupName`,`relationId`,`fKey`,`resultCode`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SelterelReserveTimerCache value) {
        if (value.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.groupName);
        }
        if (value.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.relationId);
        }
        // SelterelReserveTimerDao matches fKey against each repetition's pKey. A timer stored with
        // a NULL fKey therefore reads back with an empty repetition list.
        if (value.fKey == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.fKey);
        }
        if (value.resultCode == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.resultCode);
        }
    }
}

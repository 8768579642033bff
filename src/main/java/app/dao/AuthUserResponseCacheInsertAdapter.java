/*
 * Writes a FUNC029_AuthUserResponseCache through Room's EntityInsertionAdapter. createQuery gives
 * the insert SQL, and bind fills its two placeholders from the entity, with NULL for a missing
 * flag.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache;

public final class AuthUserResponseCacheInsertAdapter extends EntityInsertionAdapter<FUNC029_AuthUserResponseCache> {
    public AuthUserResponseCacheInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // OR REPLACE: a row that conflicts on a constraint is deleted and replaced, so saving the
        // cache again overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `FUNC029_AuthUserResponseCache` (`id`,`corporationLimitFlg`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, FUNC029_AuthUserResponseCache value) {
        // Placeholders are 1-based and follow the column order in createQuery: id first,
        // corporationLimitFlg second.
        statement.bindLong(1, value.id);
        if (value.corporationLimitFlg == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.corporationLimitFlg);
        }
    }
}

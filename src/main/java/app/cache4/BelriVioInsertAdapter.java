/*
 * Writes BelriVioKey rows with INSERT OR REPLACE, so a row that clashes with a table constraint
 * replaces the stored one instead of failing.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import app.cache5.BelriVioKey;

/**
 * Binds one BelriVioKey per row into the INSERT below for the batch writes in BelriVioDao.
 */
public final class BelriVioInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FUNC061_BelriVioList` (`groupName`,`hashedRelationId`,`fileId`) VALUES (?,?,?)";
    }

    public BelriVioInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    /**
     * Called once for each entity. The cast expects a BelriVioKey, and any other object throws
     * ClassCastException. Positions 1 to 3 follow the column list in createQuery, and each null
     * field binds SQL NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        BelriVioKey belriVioMappingRelation = (BelriVioKey) obj;
        String str = belriVioMappingRelation.groupName;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = belriVioMappingRelation.hashedRelationId;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        String str3 = belriVioMappingRelation.fileId;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
    }
}

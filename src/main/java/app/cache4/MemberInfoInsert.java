/*
 * Binds a MemberInfoResponseCache to the four parameters of an INSERT OR REPLACE on
 * FUNC094_MemberInfoResponseCache for Room's insertion adapter, which calls bind once for each
 * entity.
 */
package app.cache4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.MemberInfoResponseCache;

public final class MemberInfoInsert extends EntityInsertionAdapter {
    public MemberInfoInsert(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that conflicts on a table constraint deletes the existing row and
        // stores this one instead of failing. Parameter indexes 1 to 4 follow this column order.
        return "INSERT OR REPLACE INTO `FUNC094_MemberInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`memberDivision`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        MemberInfoResponseCache memberInfoResponseCache = (MemberInfoResponseCache) entity;
        // Null fields bind SQL NULL and other fields bind their text, each at the index of its
        // column in createQuery.
        if (memberInfoResponseCache.groupName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, memberInfoResponseCache.groupName);
        }
        if (memberInfoResponseCache.hashedRelationId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, memberInfoResponseCache.hashedRelationId);
        }
        if (memberInfoResponseCache.callResult == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, memberInfoResponseCache.callResult);
        }
        if (memberInfoResponseCache.memberDivision == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, memberInfoResponseCache.memberDivision);
        }
    }
}

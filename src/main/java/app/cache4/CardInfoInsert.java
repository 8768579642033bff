/*
 * Binds a CardInfoResponseCache to the thirteen parameters of an INSERT OR ABORT on
 * FUNC094_CardInfoResponseCache for Room's insertion adapter. Room takes the SQL from createQuery
 * and calls bind once for each entity before executing it.
 */
package app.cache4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.CardInfoResponseCache;

public final class CardInfoInsert extends EntityInsertionAdapter {
    public CardInfoInsert(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a row that violates a table constraint makes the statement throw instead
        // of replacing the existing row, and under insertAll's transaction that rolls back the
        // whole batch. The order of the column list defines parameter indexes 1 to 13 used in
        // bind.
        return "INSERT OR ABORT INTO `FUNC094_CardInfoResponseCache` (`groupName`,`hashedRelationId`,`callResult`,`cardid`,`saltyp`,`carname`,`clrcd`,`regnotbbname`,`regnocartypcls`,`regnogyotaicd`,`regnobrdno`,`motexpdate`,`internalmemberid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException if an entity of any other type reaches this adapter.
        CardInfoResponseCache cardInfoResponseCache = (CardInfoResponseCache) entity;
        // Each field binds SQL NULL when it is null and its text otherwise, so bindString is never
        // handed null. Index n follows the n-th column in createQuery, so groupName is 1,
        // hashedRelationId is 2 and callResult is 3.
        if (cardInfoResponseCache.groupName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, cardInfoResponseCache.groupName);
        }
        if (cardInfoResponseCache.hashedRelationId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, cardInfoResponseCache.hashedRelationId);
        }
        if (cardInfoResponseCache.callResult == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, cardInfoResponseCache.callResult);
        }
        if (cardInfoResponseCache.cardid == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, cardInfoResponseCache.cardid);
        }
        if (cardInfoResponseCache.saltyp == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, cardInfoResponseCache.saltyp);
        }
        if (cardInfoResponseCache.carname == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, cardInfoResponseCache.carname);
        }
        if (cardInfoResponseCache.clrcd == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, cardInfoResponseCache.clrcd);
        }
        if (cardInfoResponseCache.regnotbbname == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, cardInfoResponseCache.regnotbbname);
        }
        if (cardInfoResponseCache.regnocartypcls == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, cardInfoResponseCache.regnocartypcls);
        }
        if (cardInfoResponseCache.regnogyotaicd == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, cardInfoResponseCache.regnogyotaicd);
        }
        if (cardInfoResponseCache.regnobrdno == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, cardInfoResponseCache.regnobrdno);
        }
        if (cardInfoResponseCache.motexpdate == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, cardInfoResponseCache.motexpdate);
        }
        // The last parameter, 13, matches the thirteenth placeholder; adding a column means
        // extending both this chain and the query's column and placeholder lists.
        if (cardInfoResponseCache.internalmemberid == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, cardInfoResponseCache.internalmemberid);
        }
    }
}

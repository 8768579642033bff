/*
 * Reads and writes rows of the FUNC094_CardInfoResponseCache table through a Room database, keyed
 * by the pair groupName and hashedRelationId. Inserts go through the CardInfoInsert adapter, and
 * key-matched deletes go through the shared CardInfoDelete statement. Both are built once in the
 * constructor on the same database and reused on every call. Reads take a pooled RoomSQLiteQuery,
 * bind the two keys, map each cursor row's thirteen text columns into a CardInfoResponseCache, and
 * close the cursor and release the query in finally. The two save methods wrap the inherited save
 * logic in a transaction so that its writes commit or roll back as one unit.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.CardInfoResponseCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CardInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_CardInfo;

public final class CardInfoCacheDao extends CardCache {
    /**
     * Database shared by every method here; each write opens and ends its own transaction on it.
     */
    public final RoomDatabase __db;
    /**
     * Built once per DAO; the INSERT OR ABORT statement and its bind order are defined in
     * CardInfoInsert.
     */
    public final CardInfoInsert __insertionAdapterOfCardInfoResponseCache;
    /**
     * Shared statement reused across deleteByIds calls; it must be released after each acquire so
     * the next call can reuse it.
     */
    public final CardInfoDelete __deletionAdapterOfCardInfoResponseCache;

    public CardInfoCacheDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCardInfoResponseCache = new CardInfoInsert(__db);
        this.__deletionAdapterOfCardInfoResponseCache = new CardInfoDelete(__db);
        new AtomicBoolean(false);
    }

    @Override
    public final void insertAll(CardInfoResponseCache... cardInfoResponseCaches) {
        // Fails fast if this blocking call is made from within a suspending Room transaction,
        // before any work starts.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities go in under one transaction: if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch,
            // so either every row lands or none does; an empty varargs call simply commits an
            // empty transaction.
            this.__insertionAdapterOfCardInfoResponseCache.insert(cardInfoResponseCaches);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteByIds(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        // Parameter 1 is groupName and parameter 2 is hashedRelationId, matching the placeholders
        // in CardInfoDelete's query.
        SupportSQLiteStatement acquire = this.__deletionAdapterOfCardInfoResponseCache.acquire();
        // A null key binds SQL NULL, and since "= NULL" is never true in SQLite, a null argument
        // deletes nothing.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, inside finally, so the statement is handed back for
            // reuse whether the delete succeeded or threw.
            this.__deletionAdapterOfCardInfoResponseCache.release(acquire);
        }
    }

    @Override
    public final List<CardInfoResponseCache> getAll() {
        // Pooled query with zero arguments; it is returned to the pool in finally.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_CardInfoResponseCache", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false);
        try {
            // Column positions are resolved by name once, before the loop; a missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hashedRelationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "callResult");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cardid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "saltyp");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "carname");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clrcd");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnotbbname");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnocartypcls");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnogyotaicd");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnobrdno");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "motexpdate");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "internalmemberid");
            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList<CardInfoResponseCache> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Each column that is NULL in the row becomes a Java null; the thirteen values are
                // passed in the same order as the column list of CardInfoInsert's INSERT.
                arrayList.add(new CardInfoResponseCache(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7), cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8), cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9), cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10), cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11), cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12), cursorQuery.isNull(columnIndexOrThrow13) ? null : cursorQuery.getString(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, which
            // returns the query object to Room's pool.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public final void saveCard(String str, String str2, CardInfo cardInfo) {
        this.__db.beginTransaction();
        try {
            // The inherited saveCard runs inside this transaction, so every write it makes commits
            // together; if it throws, setTransactionSuccessful is skipped and endTransaction rolls
            // all of them back.
            super.saveCard(str, str2, cardInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void saveSpuiCard(String str, String str2, FUNC206_CardInfo fUNC206_CardInfo) {
        this.__db.beginTransaction();
        try {
            // Same transactional wrapping as saveCard, here around the inherited saveSpuiCard.
            super.saveSpuiCard(str, str2, fUNC206_CardInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final String computeHash(String str, String str2) {
        // The result is the callResult text of the first row that matches both keys; null keys
        // bind SQL NULL and therefore match nothing.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT callResult FROM FUNC094_CardInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        if (str2 == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindString(2, str2);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false);
        try {
            String string = null;
            // moveToFirst is false when no row matches, and isNull guards a stored NULL; either
            // case leaves the result null. For example, a row with groupName "g", hashedRelationId
            // "h" and a NULL callResult, queried with ("g", "h"), returns null just as a missing
            // row does.
            if (cursorQuery.moveToFirst() && !cursorQuery.isNull(0)) {
                string = cursorQuery.getString(0);
            }
            return string;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public final CardInfoResponseCache findCard(String str, String str2) {
        // Same column mapping as getAll, but filtered by both keys; only the first matching row is
        // mapped and any further matches are ignored.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_CardInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        if (str2 == null) {
            roomSQLiteQueryAcquire.bindNull(2);
        } else {
            roomSQLiteQueryAcquire.bindString(2, str2);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hashedRelationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "callResult");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cardid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "saltyp");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "carname");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clrcd");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnotbbname");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnocartypcls");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnogyotaicd");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "regnobrdno");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "motexpdate");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "internalmemberid");
            // Stays null when no row matches; for example, findCard(null, "h") binds NULL to
            // groupName and so never matches.
            CardInfoResponseCache cardInfoResponseCache = null;
            if (cursorQuery.moveToFirst()) {
                cardInfoResponseCache = new CardInfoResponseCache(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7), cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8), cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9), cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10), cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11), cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12), cursorQuery.isNull(columnIndexOrThrow13) ? null : cursorQuery.getString(columnIndexOrThrow13));
            }
            return cardInfoResponseCache;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}

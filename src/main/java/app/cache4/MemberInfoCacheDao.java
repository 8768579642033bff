/*
 * Reads and writes member cache rows in FUNC094_MemberInfoResponseCache through Room, keyed by
 * groupName and hashedRelationId. The constructor builds one insert adapter and one shared delete
 * statement on the same database, and insertMembers and deleteMember reuse them on every call.
 * loadMember maps the first matching row's four text columns into a MemberInfoResponseCache, while
 * loadMemberCallResult reads only callResult; both close the cursor and release the pooled query
 * in finally. saveMember runs the inherited save logic inside one transaction.
 */
package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.MemberInfoResponseCache;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.MemberInfo;

public final class MemberInfoCacheDao extends MemberCacheBase {
    /**
     * Database shared by all methods; each write opens its own transaction on it.
     */
    public final RoomDatabase __db;
    public final MemberInfoInsert __insertionAdapterOfMemberInfoResponseCache;
    public final MemberInfoDelete __deletionAdapterOfMemberInfoResponseCache;

    public MemberInfoCacheDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMemberInfoResponseCache = new MemberInfoInsert(__db);
        this.__deletionAdapterOfMemberInfoResponseCache = new MemberInfoDelete(__db);
        new AtomicBoolean(false);
    }

    @Override
    public final void insertMembers(MemberInfoResponseCache... memberInfoResponseCacheArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole array. The adapter uses OR REPLACE, so a row that
            // clashes on a table constraint replaces the old one, and any thrown error rolls back
            // every row in the batch.
            this.__insertionAdapterOfMemberInfoResponseCache.insert(memberInfoResponseCacheArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteMember(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        // Shared statement; it must be released after use so that later calls can reuse it.
        SupportSQLiteStatement acquire = this.__deletionAdapterOfMemberInfoResponseCache.acquire();
        // Null keys bind SQL NULL, which matches no row under "=".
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
            // Handed back to the shared statement after the transaction ends, whether the delete
            // succeeded or failed.
            this.__deletionAdapterOfMemberInfoResponseCache.release(acquire);
        }
    }

    @Override
    public final void saveMember(String str, String str2, MemberInfo memberInfo) {
        this.__db.beginTransaction();
        try {
            // The inherited saveMember's writes commit together, or all of them roll back if it
            // throws.
            super.saveMember(str, str2, memberInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final MemberInfoResponseCache loadMember(String str, String str2) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM FUNC094_MemberInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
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
            // Columns are resolved by name once; a missing column throws instead of misreading
            // data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "groupName");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hashedRelationId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "callResult");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "memberDivision");
            MemberInfoResponseCache memberInfoResponseCache = null;
            // Only the first matching row is mapped; with no match the method returns null.
            if (cursorQuery.moveToFirst()) {
                memberInfoResponseCache = new MemberInfoResponseCache(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
            }
            return memberInfoResponseCache;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public final String loadMemberCallResult(String str, String str2) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT callResult FROM FUNC094_MemberInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?", 2);
        roomSQLiteQueryAcquire.bindString(1, str);
        roomSQLiteQueryAcquire.bindString(2, str2);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false);
        try {
            String string = null;
            // Null both when no row matches and when the stored callResult is NULL, so callers
            // cannot tell the two cases apart.
            if (cursorQuery.moveToFirst() && !cursorQuery.isNull(0)) {
                string = cursorQuery.getString(0);
            }
            return string;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}

/*
 * Caches report rows in the DATA401_TorsaRel_SafeReportCache table through Room. Writes go through
 * TorsaRelCacheInsertAdapter, and deletes go through the shared DELETE statement of
 * TorsaRelCacheDeleteAll; each is wrapped in a transaction that rolls back on failure.
 * findSafeReport binds two keys, reads all fourteen columns by name, and builds one cache object
 * from the first matching row, or returns null. The constructor creates both helpers once, from
 * the same RoomDatabase.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;

public final class TorsaRelCacheDaoImpl extends SafeReportCacheDao {
    public final RoomDatabase __db;
    public final TorsaRelCacheInsertAdapter __insertionAdapterOfDATA401TorsaRelSafeReportCache;
    /**
     * Holds one compiled DELETE statement, which deleteAll borrows and returns on each call.
     */
    public final TorsaRelCacheDeleteAll __preparedStmtOfDeleteAll;

    public TorsaRelCacheDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDATA401TorsaRelSafeReportCache = new TorsaRelCacheInsertAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new TorsaRelCacheDeleteAll(roomDatabase);
    }

    /**
     * A single entity is written in its own transaction. Any exception from the adapter skips
     * setTransactionSuccessful, so endTransaction rolls the insert back.
     */
    @Override
    public final void insert(DATA401_TorsaRel_SafeReportCache cache) {
        // Insert runs inside a transaction that is committed only on success
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDATA401TorsaRelSafeReportCache.insert(cache);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in finally, so it is
        // returned whether the delete succeeds or throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        roomDatabase.beginTransaction();
        try {
            // The DELETE has no WHERE clause, so this removes every row in the table. The returned
            // row count is not used.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // The shared statement is handed back for reuse
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public final DATA401_TorsaRel_SafeReportCache findSafeReport(String groupName, String relationId) {
        // A null for either argument is bound as NULL. Because NULL = NULL is not true in SQL,
        // such a call finds no row and returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA401_TorsaRel_SafeReportCache WHERE relationId = ? AND groupName = ?", 2);
        // relationId is bound first to match the placeholder order of the query
        if (relationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, relationId);
        }
        if (groupName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, groupName);
        }
        this.__db.assertNotSuspendingTransaction();
        // Passing false keeps the cursor uncopied and backed by the query, which is why it must be
        // closed in finally.
        Cursor cursor = DBUtil.query(this.__db, query, false);
        DATA401_TorsaRel_SafeReportCache cache = null;
        try {
            // Every column is resolved by name up front. If the table lacks any of the fourteen,
            // getColumnIndexOrThrow throws before a row is read, and finally still closes the
            // cursor and releases the query.
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int updateDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateDatetime");
            int targetMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetMonth");
            int periodFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodFrom");
            int periodToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodTo");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int acceleratorAssessmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorAssessment");
            int acceleratorCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorComment");
            int brakeAssessmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brakeAssessment");
            int brakeCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brakeComment");
            int speedAssessmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speedAssessment");
            int speedCommentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speedComment");
            int insuranceFlgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceFlg");
            // Only the first matching row is mapped. With no match, cache stays null and null is
            // returned.
            if (cursor.moveToFirst()) {
                String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String storedRelationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                String updateDatetime = cursor.isNull(updateDatetimeIndex) ? null : cursor.getString(updateDatetimeIndex);
                String targetMonth = cursor.isNull(targetMonthIndex) ? null : cursor.getString(targetMonthIndex);
                String periodFrom = cursor.isNull(periodFromIndex) ? null : cursor.getString(periodFromIndex);
                String periodTo = cursor.isNull(periodToIndex) ? null : cursor.getString(periodToIndex);
                // Numeric columns are read into Integer so that SQL NULL stays null instead of
                // collapsing to 0. For example, a stored NULL score yields null, while a stored 0
                // yields Integer 0.
                Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                Integer acceleratorAssessment = cursor.isNull(acceleratorAssessmentIndex) ? null : Integer.valueOf(cursor.getInt(acceleratorAssessmentIndex));
                String acceleratorComment = cursor.isNull(acceleratorCommentIndex) ? null : cursor.getString(acceleratorCommentIndex);
                Integer brakeAssessment = cursor.isNull(brakeAssessmentIndex) ? null : Integer.valueOf(cursor.getInt(brakeAssessmentIndex));
                String brakeComment = cursor.isNull(brakeCommentIndex) ? null : cursor.getString(brakeCommentIndex);
                Integer speedAssessment = cursor.isNull(speedAssessmentIndex) ? null : Integer.valueOf(cursor.getInt(speedAssessmentIndex));
                String speedComment = cursor.isNull(speedCommentIndex) ? null : cursor.getString(speedCommentIndex);
                Integer insuranceFlg = null;
                if (!cursor.isNull(insuranceFlgIndex)) {
                    insuranceFlg = Integer.valueOf(cursor.getInt(insuranceFlgIndex));
                }
                // The constructor arguments follow the same field order as the insert adapter's
                // column list. A field added to one must be added in the matching place to the
                // other.
                cache = new DATA401_TorsaRel_SafeReportCache(storedGroupName, storedRelationId, updateDatetime, targetMonth, periodFrom, periodTo, score, acceleratorAssessment, acceleratorComment, brakeAssessment, brakeComment, speedAssessment, speedComment, insuranceFlg);
            }
            return cache;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

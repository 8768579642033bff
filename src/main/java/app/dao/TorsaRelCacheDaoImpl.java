package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;

/**
 * Room-style DAO for the drive-diagnosis safe-report cache. It holds one insert adapter and one
 * reusable delete-all statement, both built once per database instance.
 */
public final class TorsaRelCacheDaoImpl extends SafeReportCacheDao {
    public final RoomDatabase __db;
    public final TorsaRelCacheInsertAdapter __insertionAdapterOfDATA401TorsaRelSafeReportCache;
    public final TorsaRelCacheDeleteAll __preparedStmtOfDeleteAll;

    public TorsaRelCacheDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDATA401TorsaRelSafeReportCache = new TorsaRelCacheInsertAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new TorsaRelCacheDeleteAll(roomDatabase);
    }

    @Override
    public final void insert(DATA401_TorsaRel_SafeReportCache cache) {
        // Insert runs inside a transaction that is committed only on success
        this.__db.YeCHt();
        this.__db.JJQbJ();
        try {
            // The adapter's SQL is INSERT OR REPLACE, so inserting a row whose key already exists
            // replaces the stored row.
            this.__insertionAdapterOfDATA401TorsaRelSafeReportCache.ZiS88(cache);
            this.__db.jikn8();
        } finally {
            this.__db.GQYmJ();
        }
    }

    @Override
    public final void deleteAll() {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.YeCHt();
        // The statement is taken before the transaction opens and handed back in finally, so it is
        // returned even when execution or commit throws.
        D46BW.ZiS88_2 statement = this.__preparedStmtOfDeleteAll.DNRdD();
        roomDatabase.JJQbJ();
        try {
            statement.US7sg();
            roomDatabase.jikn8();
        } finally {
            roomDatabase.GQYmJ();
            // The shared statement is handed back for reuse
            this.__preparedStmtOfDeleteAll.fpufA(statement);
        }
    }

    /**
     * The query returns the first matching row, or null when none matches. A null argument binds
     * SQL NULL, which `= ?` never equals, so a null key always yields null.
     */
    @Override
    public final DATA401_TorsaRel_SafeReportCache findSafeReport(String groupName, String relationId) {
        UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA401_TorsaRel_SafeReportCache WHERE relationId = ? AND groupName = ?", 2);
        // relationId is bound first to match the placeholder order of the query
        if (relationId == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, relationId);
        }
        if (groupName == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, groupName);
        }
        this.__db.YeCHt();
        Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.__db, query, false);
        DATA401_TorsaRel_SafeReportCache cache = null;
        try {
            // Column indexes are looked up by name, so the mapping holds even if the table's
            // column order differs from the constructor's argument order.
            int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
            int relationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "relationId");
            int updateDatetimeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "updateDatetime");
            int targetMonthIndex = yLJjs.YeCHt_2.YeCHt(cursor, "targetMonth");
            int periodFromIndex = yLJjs.YeCHt_2.YeCHt(cursor, "periodFrom");
            int periodToIndex = yLJjs.YeCHt_2.YeCHt(cursor, "periodTo");
            int scoreIndex = yLJjs.YeCHt_2.YeCHt(cursor, "score");
            int acceleratorAssessmentIndex = yLJjs.YeCHt_2.YeCHt(cursor, "acceleratorAssessment");
            int acceleratorCommentIndex = yLJjs.YeCHt_2.YeCHt(cursor, "acceleratorComment");
            int brakeAssessmentIndex = yLJjs.YeCHt_2.YeCHt(cursor, "brakeAssessment");
            int brakeCommentIndex = yLJjs.YeCHt_2.YeCHt(cursor, "brakeComment");
            int speedAssessmentIndex = yLJjs.YeCHt_2.YeCHt(cursor, "speedAssessment");
            int speedCommentIndex = yLJjs.YeCHt_2.YeCHt(cursor, "speedComment");
            int insuranceFlgIndex = yLJjs.YeCHt_2.YeCHt(cursor, "insuranceFlg");
            // Only the first row is mapped, and any further matches are ignored.
            if (cursor.moveToFirst()) {
                String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                String storedRelationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                String updateDatetime = cursor.isNull(updateDatetimeIndex) ? null : cursor.getString(updateDatetimeIndex);
                String targetMonth = cursor.isNull(targetMonthIndex) ? null : cursor.getString(targetMonthIndex);
                String periodFrom = cursor.isNull(periodFromIndex) ? null : cursor.getString(periodFromIndex);
                String periodTo = cursor.isNull(periodToIndex) ? null : cursor.getString(periodToIndex);
                // Nullable INTEGER columns map to null rather than 0, so a missing score stays
                // distinct from a zero score.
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
                cache = new DATA401_TorsaRel_SafeReportCache(storedGroupName, storedRelationId, updateDatetime, targetMonth, periodFrom, periodTo, score, acceleratorAssessment, acceleratorComment, brakeAssessment, brakeComment, speedAssessment, speedComment, insuranceFlg);
            }
            return cache;
        } finally {
            // The cursor and query are released in finally, including when building the entity
            // throws.
            cursor.close();
            query.JVmFz();
        }
    }
}

/*
 * Reads and writes cached past safe-report rows in one SQLite table through Room. The class shares
 * one RoomDatabase with two statement adapters, which the constructor builds once. Each lookup
 * acquires a pooled RoomSQLiteQuery, binds its keys and runs it through DBUtil.query. It then maps
 * columns by name into PastSafeReportCache objects, and closes the cursor and releases the query
 * in a finally block. findByKey, findLatest and findOne return one row or null, and findList
 * returns a list that may be empty. insertAll and deleteAll each run in their own transaction,
 * which commits only when the statement returns normally.
 */
package app.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.PastSafeReportCache;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes rows of DATA405_TorsaRel_PastSafeReportCache. Every lookup binds
 * relationId to placeholder 1 and groupName to placeholder 2, which is the reverse of the Java
 * parameter order. Swapping them does not fail; it just finds no rows.
 */
public final class PastSafeReportDaoImpl extends DriveScoreDao {
   /**
    * Shared database handle. Every query and transaction in this class runs against it, and both
    * adapters are built on it too.
    */
   public final RoomDatabase __db;
   /**
    * Built once and reused. deleteAll acquires its compiled statement from here and must hand it
    * back with release.
    */
   public final PastSafeReportDeleteAdapter __deleteAdapterOfPastSafeReportCache;
   /**
    * Does the per-row binding for insertAll. Its own createQuery fixes the column order.
    */
   public final PastSafeReportInsertAdapter __insertAdapterOfPastSafeReportCache;

   /**
    * Both adapters wrap the same database passed here, so a transaction begun on __db also covers
    * their statements.
    */
   public PastSafeReportDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfPastSafeReportCache = new PastSafeReportInsertAdapter(database);
      this.__deleteAdapterOfPastSafeReportCache = new PastSafeReportDeleteAdapter(database);
   }

   /**
    * Removes every row of the table with no filter by group or relation. The row count returned by
    * executeUpdateDelete is discarded.
    */
   @Override
   public final void deleteAll() {
      // Room's check against running this blocking write inside a suspending transaction from a
      // thread other than that transaction's own. It throws before the statement is acquired.
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before beginTransaction and released only after endTransaction, so this call holds
      // it for the whole block, even when the delete throws.
      SupportSQLiteStatement statement = this.__deleteAdapterOfPastSafeReportCache.acquire();
      // If this thread already holds a transaction, this starts a nested one. The delete then
      // lasts only if the outer transaction also commits.
      this.__db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         // setTransactionSuccessful is reached only if the delete returned normally. An exception skips it and goes
         // straight to the finally block.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Runs last, after endTransaction, whether the delete succeeded or not, so the statement always
         // goes back to the adapter.
         this.__deleteAdapterOfPastSafeReportCache.release(statement);
      }

   }

   /**
    * Returns the row for the exact group, relation and month, or null when no row matches. The SQL
    * has no ORDER BY, so if several rows match all three values, the query does not fix which one
    * moveToFirst lands on.
    */
   @Override
   public final PastSafeReportCache findByKey(String groupName, String relationId, String targetMonth) {
      // The 3 given to acquire is the placeholder count and must equal the number of question
      // marks in the SQL.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA405_TorsaRel_PastSafeReportCache WHERE relationId = ? AND groupName = ? AND targetMonth = ?", 3);
      // The query expects relationId before groupName.
      if(relationId == null) {
         // Binding NULL makes the test relationId = NULL, which SQL never treats as true. A null
         // key therefore returns no row, even when stored rows hold NULL in that column.
         query.bindNull(1);
      } else {
         query.bindString(1, relationId);
      }

      // groupName goes to placeholder 2 under the same NULL rule, so both keys must be non-null
      // for any row to match.
      if(groupName == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, groupName);
      }

      // Unlike the two keys, the month is bound with no null branch, so this lookup relies on
      // callers passing a month string.
      query.bindString(3, targetMonth);
      this.__db.assertNotSuspendingTransaction();
      // Runs the read at once. The false argument tells DBUtil not to copy the cursor, so the
      // cursor stays open until the finally block closes it.
      Cursor cursor = DBUtil.query(this.__db, query, false);

      PastSafeReportCache result;
      try {
         // Columns are looked up by name, so the order in which SELECT * returns them does not
         // matter. A column missing from the table throws here, before any row is read, even when
         // no row matches.
         int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
         int relationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
         int updateDatetimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateDatetime");
         int targetMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetMonth");
         int periodFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodFrom");
         int periodToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodTo");
         int scoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "score");
         int acceleratorAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorAssessment");
         int acceleratorCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorComment");
         int brakeAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeAssessment");
         int brakeCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeComment");
         int speedAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedAssessment");
         int speedCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedComment");
         int insuranceFlgColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceFlg");
         // moveToFirst returns false on an empty result, which leads to the null return below.
         // Only the first row is ever read.
         if(cursor.moveToFirst()) {
            String rowGroupName;
            if(cursor.isNull(groupNameColumn)) {
               rowGroupName = null;
            } else {
               rowGroupName = cursor.getString(groupNameColumn);
            }

            String rowRelationId;
            if(cursor.isNull(relationIdColumn)) {
               rowRelationId = null;
            } else {
               rowRelationId = cursor.getString(relationIdColumn);
            }

            String rowUpdateDatetime;
            if(cursor.isNull(updateDatetimeColumn)) {
               rowUpdateDatetime = null;
            } else {
               rowUpdateDatetime = cursor.getString(updateDatetimeColumn);
            }

            String rowTargetMonth;
            if(cursor.isNull(targetMonthColumn)) {
               rowTargetMonth = null;
            } else {
               rowTargetMonth = cursor.getString(targetMonthColumn);
            }

            String rowPeriodFrom;
            if(cursor.isNull(periodFromColumn)) {
               rowPeriodFrom = null;
            } else {
               rowPeriodFrom = cursor.getString(periodFromColumn);
            }

            String rowPeriodTo;
            if(cursor.isNull(periodToColumn)) {
               rowPeriodTo = null;
            } else {
               rowPeriodTo = cursor.getString(periodToColumn);
            }

            Integer rowScore;
            // The isNull test keeps SQL NULL apart from zero. getInt alone would turn a NULL score
            // into 0, but here it becomes a null Integer.
            if(cursor.isNull(scoreColumn)) {
               rowScore = null;
            } else {
               rowScore = Integer.valueOf(cursor.getInt(scoreColumn));
            }

            Integer rowAcceleratorAssessment;
            if(cursor.isNull(acceleratorAssessmentColumn)) {
               rowAcceleratorAssessment = null;
            } else {
               rowAcceleratorAssessment = Integer.valueOf(cursor.getInt(acceleratorAssessmentColumn));
            }

            String rowAcceleratorComment;
            if(cursor.isNull(acceleratorCommentColumn)) {
               rowAcceleratorComment = null;
            } else {
               rowAcceleratorComment = cursor.getString(acceleratorCommentColumn);
            }

            Integer rowBrakeAssessment;
            if(cursor.isNull(brakeAssessmentColumn)) {
               rowBrakeAssessment = null;
            } else {
               rowBrakeAssessment = Integer.valueOf(cursor.getInt(brakeAssessmentColumn));
            }

            String rowBrakeComment;
            if(cursor.isNull(brakeCommentColumn)) {
               rowBrakeComment = null;
            } else {
               rowBrakeComment = cursor.getString(brakeCommentColumn);
            }

            Integer rowSpeedAssessment;
            if(cursor.isNull(speedAssessmentColumn)) {
               rowSpeedAssessment = null;
            } else {
               rowSpeedAssessment = Integer.valueOf(cursor.getInt(speedAssessmentColumn));
            }

            String rowSpeedComment;
            if(cursor.isNull(speedCommentColumn)) {
               rowSpeedComment = null;
            } else {
               rowSpeedComment = cursor.getString(speedCommentColumn);
            }

            Integer rowInsuranceFlg;
            if(cursor.isNull(insuranceFlgColumn)) {
               rowInsuranceFlg = null;
            } else {
               rowInsuranceFlg = Integer.valueOf(cursor.getInt(insuranceFlgColumn));
            }

            // The arguments follow the fourteen columns in the order they were looked up above,
            // from groupName through insuranceFlg.
            result = new PastSafeReportCache(rowGroupName, rowRelationId, rowUpdateDatetime, rowTargetMonth, rowPeriodFrom, rowPeriodTo, rowScore, rowAcceleratorAssessment, rowAcceleratorComment, rowBrakeAssessment, rowBrakeComment, rowSpeedAssessment, rowSpeedComment, rowInsuranceFlg);
         } else {
            // No matching row gives null rather than an exception, so callers must check the
            // result.
            result = null;
         }
      } finally {
         // Both steps run even if mapping throws, and the cursor is closed before the query is
         // released. release hands the query object back to Room's pool, so it must not be used
         // afterwards.
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Returns the row with the greatest targetMonth for this group and relation, or null when there
    * is none.
    */
   @Override
   public final PastSafeReportCache findLatest(String groupName, String relationId) {
      // When months are stored as text, DESC compares them character by character, so '9' sorts
      // after '10'. The newest month comes first only if all values share one fixed-width format.
      // SQLite sorts NULL lowest, so a NULL month is picked here only when no non-null month
      // exists.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA405_TorsaRel_PastSafeReportCache WHERE relationId = ? AND groupName = ? ORDER BY targetMonth DESC LIMIT 1", 2);
      // Same NULL rule as in findByKey: a null relationId or groupName matches no row, so the
      // result is null.
      if(relationId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, relationId);
      }

      if(groupName == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, groupName);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      PastSafeReportCache result;
      try {
         int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
         int relationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
         int updateDatetimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateDatetime");
         int targetMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetMonth");
         int periodFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodFrom");
         int periodToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodTo");
         int scoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "score");
         int acceleratorAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorAssessment");
         int acceleratorCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorComment");
         int brakeAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeAssessment");
         int brakeCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeComment");
         int speedAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedAssessment");
         int speedCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedComment");
         int insuranceFlgColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceFlg");
         // LIMIT 1 leaves at most one row, so moveToFirst either finds it or reports an empty
         // result.
         if(cursor.moveToFirst()) {
            String rowGroupName;
            if(cursor.isNull(groupNameColumn)) {
               rowGroupName = null;
            } else {
               rowGroupName = cursor.getString(groupNameColumn);
            }

            String rowRelationId;
            if(cursor.isNull(relationIdColumn)) {
               rowRelationId = null;
            } else {
               rowRelationId = cursor.getString(relationIdColumn);
            }

            String rowUpdateDatetime;
            if(cursor.isNull(updateDatetimeColumn)) {
               rowUpdateDatetime = null;
            } else {
               rowUpdateDatetime = cursor.getString(updateDatetimeColumn);
            }

            String rowTargetMonth;
            if(cursor.isNull(targetMonthColumn)) {
               rowTargetMonth = null;
            } else {
               rowTargetMonth = cursor.getString(targetMonthColumn);
            }

            String rowPeriodFrom;
            if(cursor.isNull(periodFromColumn)) {
               rowPeriodFrom = null;
            } else {
               rowPeriodFrom = cursor.getString(periodFromColumn);
            }

            String rowPeriodTo;
            if(cursor.isNull(periodToColumn)) {
               rowPeriodTo = null;
            } else {
               rowPeriodTo = cursor.getString(periodToColumn);
            }

            Integer rowScore;
            if(cursor.isNull(scoreColumn)) {
               rowScore = null;
            } else {
               rowScore = Integer.valueOf(cursor.getInt(scoreColumn));
            }

            Integer rowAcceleratorAssessment;
            if(cursor.isNull(acceleratorAssessmentColumn)) {
               rowAcceleratorAssessment = null;
            } else {
               rowAcceleratorAssessment = Integer.valueOf(cursor.getInt(acceleratorAssessmentColumn));
            }

            String rowAcceleratorComment;
            if(cursor.isNull(acceleratorCommentColumn)) {
               rowAcceleratorComment = null;
            } else {
               rowAcceleratorComment = cursor.getString(acceleratorCommentColumn);
            }

            Integer rowBrakeAssessment;
            if(cursor.isNull(brakeAssessmentColumn)) {
               rowBrakeAssessment = null;
            } else {
               rowBrakeAssessment = Integer.valueOf(cursor.getInt(brakeAssessmentColumn));
            }

            String rowBrakeComment;
            if(cursor.isNull(brakeCommentColumn)) {
               rowBrakeComment = null;
            } else {
               rowBrakeComment = cursor.getString(brakeCommentColumn);
            }

            Integer rowSpeedAssessment;
            if(cursor.isNull(speedAssessmentColumn)) {
               rowSpeedAssessment = null;
            } else {
               rowSpeedAssessment = Integer.valueOf(cursor.getInt(speedAssessmentColumn));
            }

            String rowSpeedComment;
            if(cursor.isNull(speedCommentColumn)) {
               rowSpeedComment = null;
            } else {
               rowSpeedComment = cursor.getString(speedCommentColumn);
            }

            Integer rowInsuranceFlg;
            if(cursor.isNull(insuranceFlgColumn)) {
               rowInsuranceFlg = null;
            } else {
               rowInsuranceFlg = Integer.valueOf(cursor.getInt(insuranceFlgColumn));
            }

            // Built the same way as in findByKey. A column change means updating all four readers
            // and the insert adapter together.
            result = new PastSafeReportCache(rowGroupName, rowRelationId, rowUpdateDatetime, rowTargetMonth, rowPeriodFrom, rowPeriodTo, rowScore, rowAcceleratorAssessment, rowAcceleratorComment, rowBrakeAssessment, rowBrakeComment, rowSpeedAssessment, rowSpeedComment, rowInsuranceFlg);
         } else {
            result = null;
         }
      } finally {
         // Same close-then-release order as in findByKey, on every exit path.
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Returns every row for the group and relation whose targetMonth lies between fromMonth and
    * toMonth, with both ends included and the newest first. If nothing matches it returns an empty
    * list, never null.
    */
   @Override
   public final List<PastSafeReportCache> findList(String groupName, String relationId, String fromMonth, String toMonth) {
      // Both bounds are compared the same way as the stored values. With text months, a fromMonth
      // greater than toMonth yields no rows. Rows with a NULL targetMonth fail both comparisons
      // and are left out.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA405_TorsaRel_PastSafeReportCache WHERE relationId = ? AND groupName = ? AND targetMonth >= ? AND targetMonth <= ? ORDER BY targetMonth DESC", 4);
      if(relationId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, relationId);
      }

      if(groupName == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, groupName);
      }

      // Like the month in findByKey, both bounds are bound with no null branch.
      query.bindString(3, fromMonth);
      query.bindString(4, toMonth);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      ArrayList<PastSafeReportCache> list;
      try {
         int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
         int relationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
         int updateDatetimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateDatetime");
         int targetMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetMonth");
         int periodFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodFrom");
         int periodToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodTo");
         int scoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "score");
         int acceleratorAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorAssessment");
         int acceleratorCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorComment");
         int brakeAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeAssessment");
         int brakeCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeComment");
         int speedAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedAssessment");
         int speedCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedComment");
         int insuranceFlgColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceFlg");
         // Sized to the cursor's row count up front, so adding each row never makes the list grow.
         list = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so the first moveToNext lands on row one. An
         // empty result skips the loop and returns the empty list.
         while(cursor.moveToNext()) {
            String rowGroupName;
            if(cursor.isNull(groupNameColumn)) {
               rowGroupName = null;
            } else {
               rowGroupName = cursor.getString(groupNameColumn);
            }

            String rowRelationId;
            if(cursor.isNull(relationIdColumn)) {
               rowRelationId = null;
            } else {
               rowRelationId = cursor.getString(relationIdColumn);
            }

            String rowUpdateDatetime;
            if(cursor.isNull(updateDatetimeColumn)) {
               rowUpdateDatetime = null;
            } else {
               rowUpdateDatetime = cursor.getString(updateDatetimeColumn);
            }

            String rowTargetMonth;
            if(cursor.isNull(targetMonthColumn)) {
               rowTargetMonth = null;
            } else {
               rowTargetMonth = cursor.getString(targetMonthColumn);
            }

            String rowPeriodFrom;
            if(cursor.isNull(periodFromColumn)) {
               rowPeriodFrom = null;
            } else {
               rowPeriodFrom = cursor.getString(periodFromColumn);
            }

            String rowPeriodTo;
            if(cursor.isNull(periodToColumn)) {
               rowPeriodTo = null;
            } else {
               rowPeriodTo = cursor.getString(periodToColumn);
            }

            Integer rowScore;
            if(cursor.isNull(scoreColumn)) {
               rowScore = null;
            } else {
               rowScore = Integer.valueOf(cursor.getInt(scoreColumn));
            }

            Integer rowAcceleratorAssessment;
            if(cursor.isNull(acceleratorAssessmentColumn)) {
               rowAcceleratorAssessment = null;
            } else {
               rowAcceleratorAssessment = Integer.valueOf(cursor.getInt(acceleratorAssessmentColumn));
            }

            String rowAcceleratorComment;
            if(cursor.isNull(acceleratorCommentColumn)) {
               rowAcceleratorComment = null;
            } else {
               rowAcceleratorComment = cursor.getString(acceleratorCommentColumn);
            }

            Integer rowBrakeAssessment;
            if(cursor.isNull(brakeAssessmentColumn)) {
               rowBrakeAssessment = null;
            } else {
               rowBrakeAssessment = Integer.valueOf(cursor.getInt(brakeAssessmentColumn));
            }

            String rowBrakeComment;
            if(cursor.isNull(brakeCommentColumn)) {
               rowBrakeComment = null;
            } else {
               rowBrakeComment = cursor.getString(brakeCommentColumn);
            }

            Integer rowSpeedAssessment;
            if(cursor.isNull(speedAssessmentColumn)) {
               rowSpeedAssessment = null;
            } else {
               rowSpeedAssessment = Integer.valueOf(cursor.getInt(speedAssessmentColumn));
            }

            String rowSpeedComment;
            if(cursor.isNull(speedCommentColumn)) {
               rowSpeedComment = null;
            } else {
               rowSpeedComment = cursor.getString(speedCommentColumn);
            }

            Integer rowInsuranceFlg;
            if(cursor.isNull(insuranceFlgColumn)) {
               rowInsuranceFlg = null;
            } else {
               rowInsuranceFlg = Integer.valueOf(cursor.getInt(insuranceFlgColumn));
            }

            // Rows are added in cursor order, so the list keeps the descending month order from
            // the SQL.
            list.add(new PastSafeReportCache(rowGroupName, rowRelationId, rowUpdateDatetime, rowTargetMonth, rowPeriodFrom, rowPeriodTo, rowScore, rowAcceleratorAssessment, rowAcceleratorComment, rowBrakeAssessment, rowBrakeComment, rowSpeedAssessment, rowSpeedComment, rowInsuranceFlg));
         }
      } finally {
         cursor.close();
         // Released after close, as in the other reads. The list is fully built by this point, so
         // it stays valid after the cursor is gone.
         query.release();
      }

      return list;
   }

   /**
    * Returns the row with the smallest targetMonth for this group and relation, the opposite end
    * from findLatest, or null when none exists.
    */
   @Override
   public final PastSafeReportCache findOne(String groupName, String relationId) {
      // ASC puts NULL first in SQLite, so a row whose targetMonth is NULL comes back ahead of
      // every row with a month. Example: for months NULL, '01' and '02' this returns the NULL row,
      // while findLatest on the same rows returns '02'.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA405_TorsaRel_PastSafeReportCache WHERE relationId = ? AND groupName = ? ORDER BY targetMonth ASC LIMIT 1", 2);
      if(relationId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, relationId);
      }

      if(groupName == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, groupName);
      }

      this.__db.assertNotSuspendingTransaction();
      // Same check and uncopied read as findLatest. Only the sort direction differs.
      Cursor cursor = DBUtil.query(this.__db, query, false);

      PastSafeReportCache result;
      try {
         int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
         int relationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
         int updateDatetimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateDatetime");
         int targetMonthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetMonth");
         int periodFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodFrom");
         int periodToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodTo");
         int scoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "score");
         int acceleratorAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorAssessment");
         int acceleratorCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceleratorComment");
         int brakeAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeAssessment");
         int brakeCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "brakeComment");
         int speedAssessmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedAssessment");
         int speedCommentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "speedComment");
         int insuranceFlgColumn = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceFlg");
         if(cursor.moveToFirst()) {
            String rowGroupName;
            if(cursor.isNull(groupNameColumn)) {
               rowGroupName = null;
            } else {
               rowGroupName = cursor.getString(groupNameColumn);
            }

            String rowRelationId;
            if(cursor.isNull(relationIdColumn)) {
               rowRelationId = null;
            } else {
               rowRelationId = cursor.getString(relationIdColumn);
            }

            String rowUpdateDatetime;
            if(cursor.isNull(updateDatetimeColumn)) {
               rowUpdateDatetime = null;
            } else {
               rowUpdateDatetime = cursor.getString(updateDatetimeColumn);
            }

            String rowTargetMonth;
            if(cursor.isNull(targetMonthColumn)) {
               rowTargetMonth = null;
            } else {
               rowTargetMonth = cursor.getString(targetMonthColumn);
            }

            String rowPeriodFrom;
            if(cursor.isNull(periodFromColumn)) {
               rowPeriodFrom = null;
            } else {
               rowPeriodFrom = cursor.getString(periodFromColumn);
            }

            String rowPeriodTo;
            if(cursor.isNull(periodToColumn)) {
               rowPeriodTo = null;
            } else {
               rowPeriodTo = cursor.getString(periodToColumn);
            }

            Integer rowScore;
            if(cursor.isNull(scoreColumn)) {
               rowScore = null;
            } else {
               rowScore = Integer.valueOf(cursor.getInt(scoreColumn));
            }

            Integer rowAcceleratorAssessment;
            if(cursor.isNull(acceleratorAssessmentColumn)) {
               rowAcceleratorAssessment = null;
            } else {
               rowAcceleratorAssessment = Integer.valueOf(cursor.getInt(acceleratorAssessmentColumn));
            }

            String rowAcceleratorComment;
            if(cursor.isNull(acceleratorCommentColumn)) {
               rowAcceleratorComment = null;
            } else {
               rowAcceleratorComment = cursor.getString(acceleratorCommentColumn);
            }

            Integer rowBrakeAssessment;
            if(cursor.isNull(brakeAssessmentColumn)) {
               rowBrakeAssessment = null;
            } else {
               rowBrakeAssessment = Integer.valueOf(cursor.getInt(brakeAssessmentColumn));
            }

            String rowBrakeComment;
            if(cursor.isNull(brakeCommentColumn)) {
               rowBrakeComment = null;
            } else {
               rowBrakeComment = cursor.getString(brakeCommentColumn);
            }

            Integer rowSpeedAssessment;
            if(cursor.isNull(speedAssessmentColumn)) {
               rowSpeedAssessment = null;
            } else {
               rowSpeedAssessment = Integer.valueOf(cursor.getInt(speedAssessmentColumn));
            }

            String rowSpeedComment;
            if(cursor.isNull(speedCommentColumn)) {
               rowSpeedComment = null;
            } else {
               rowSpeedComment = cursor.getString(speedCommentColumn);
            }

            Integer rowInsuranceFlg;
            if(cursor.isNull(insuranceFlgColumn)) {
               rowInsuranceFlg = null;
            } else {
               rowInsuranceFlg = Integer.valueOf(cursor.getInt(insuranceFlgColumn));
            }

            result = new PastSafeReportCache(rowGroupName, rowRelationId, rowUpdateDatetime, rowTargetMonth, rowPeriodFrom, rowPeriodTo, rowScore, rowAcceleratorAssessment, rowAcceleratorComment, rowBrakeAssessment, rowBrakeComment, rowSpeedAssessment, rowSpeedComment, rowInsuranceFlg);
         } else {
            result = null;
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Writes every given row between beginTransaction and endTransaction. setTransactionSuccessful is reached only after insert returns for
    * all items, so an exception on any item skips it. A row that conflicts on a unique or primary
    * key replaces the stored one, because the adapter uses INSERT OR REPLACE.
    */
   @Override
   public final void insertAll(PastSafeReportCache... caches) {
      // Same check as the other methods. It throws before beginTransaction, so no row is written.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The adapter binds and executes each item in array order, so when two items share a key,
         // the later one is what stays stored. An empty array begins and commits a transaction
         // with no writes.
         this.__insertAdapterOfPastSafeReportCache.insert(caches);
         this.__db.setTransactionSuccessful();
      } finally {
         // The commit happens only if setTransactionSuccessful ran. Otherwise every row from this
         // call is rolled back, not just the one that failed.
         this.__db.endTransaction();
      }

   }
}

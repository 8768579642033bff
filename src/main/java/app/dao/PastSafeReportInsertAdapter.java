/*
 * Turns one PastSafeReportCache into the fourteen parameters of an insert-or-replace statement for
 * the past safe-report cache table. createQuery supplies the SQL that the EntityInsertionAdapter
 * base class compiles. bind fills its placeholders for each item before the base class executes
 * the statement.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.PastSafeReportCache;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one PastSafeReportCache to the INSERT OR REPLACE below. Placeholders 1 to 14 follow the
 * column list in createQuery, so adding, removing or reordering a column means changing both places
 * together.
 */
public final class PastSafeReportInsertAdapter extends EntityInsertionAdapter {
   public PastSafeReportInsertAdapter(RoomDatabase database) {
      super(database);
   }

   /**
    * Casts the untyped item to PastSafeReportCache, so passing any other type throws
    * ClassCastException. Each nullable field binds SQL NULL when it is null and its value
    * otherwise.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      PastSafeReportCache cache = (PastSafeReportCache)item;
      // The same local is reused for each text field, and it is reassigned before its null test,
      // so no value carries over from one placeholder to the next.
      String text = cache.groupName;
      if(text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = cache.relationId;
      if(text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = cache.updateDatetime;
      if(text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = cache.targetMonth;
      if(text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      text = cache.periodFrom;
      if(text == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, text);
      }

      text = cache.periodTo;
      if(text == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, text);
      }

      // Integer fields are unboxed and widened to long for bindLong. A score of 85 binds as 85L,
      // and a null score binds NULL, not 0, which matches the isNull reads in the DAO.
      Integer number = cache.score;
      if(number == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, number.intValue());
      }

      number = cache.acceleratorAssessment;
      if(number == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, number.intValue());
      }

      text = cache.acceleratorComment;
      if(text == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, text);
      }

      number = cache.brakeAssessment;
      if(number == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, number.intValue());
      }

      text = cache.brakeComment;
      if(text == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, text);
      }

      number = cache.speedAssessment;
      if(number == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, number.intValue());
      }

      text = cache.speedComment;
      if(text == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, text);
      }

      number = cache.insuranceFlg;
      if(number == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, number.intValue());
      }

   }

   @Override
   public final String createQuery() {
      // With OR REPLACE, a conflicting row is deleted and the new one inserted. Every column takes
      // the new values, NULLs included, rather than merging with the old row.
      return "INSERT OR REPLACE INTO `DATA405_TorsaRel_PastSafeReportCache` (`groupName`,`relationId`,`updateDatetime`,`targetMonth`,`periodFrom`,`periodTo`,`score`,`acceleratorAssessment`,`acceleratorComment`,`brakeAssessment`,`brakeComment`,`speedAssessment`,`speedComment`,`insuranceFlg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}

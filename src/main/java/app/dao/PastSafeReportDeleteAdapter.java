/*
 * Supplies one SQL statement that empties the past safe-report cache table, shared through
 * SharedSQLiteStatement so later calls can reuse it.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PastSafeReportDeleteAdapter extends SharedSQLiteStatement {
   public PastSafeReportDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM DATA405_TorsaRel_PastSafeReportCache";
   }
}

/*
 * Holds the reusable DELETE on the SPML table for one relationId and groupName, which deleteByKey
 * binds in that order.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class SpmlCacheDelete extends SharedSQLiteStatement {
   public SpmlCacheDelete(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FUNC313_GetLicenseInfoSpmlResponseCache WHERE relationId = ? AND groupName = ?";
   }
}

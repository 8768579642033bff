package app.cache6;

import app.brand.resources.SharedSqlStatement;

import androidx.room.RoomDatabase;

/**
 * Deletes SPML response rows for one relationId and groupName, with relationId bound first.
 */
public final class SpmlCacheDelete extends SharedSqlStatement {
   public SpmlCacheDelete(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FUNC313_GetLicenseInfoSpmlResponseCache WHERE relationId = ? AND groupName = ?";
   }
}

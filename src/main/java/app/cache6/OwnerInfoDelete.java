package app.cache6;

import app.brand.resources.SharedSqlStatement;

import androidx.room.RoomDatabase;

/**
 * Deletes owner rows for one relationId and groupName, with relationId bound first.
 */
public final class OwnerInfoDelete extends SharedSqlStatement {
   public OwnerInfoDelete(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FUNC313_GetLicenseInfoOwnerInfoResponseCache WHERE relationId = ? AND groupName = ?";
   }
}

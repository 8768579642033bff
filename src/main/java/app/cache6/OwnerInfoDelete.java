/*
 * Holds the reusable DELETE that removes owner-table rows matching a relationId and groupName,
 * bound in that order.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class OwnerInfoDelete extends SharedSQLiteStatement {
   public OwnerInfoDelete(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FUNC313_GetLicenseInfoOwnerInfoResponseCache WHERE relationId = ? AND groupName = ?";
   }
}

/*
 * Holds the reusable DELETE that clears recipient-table rows for one relationId and groupName,
 * bound in that order.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class RecipientInfoDelete extends SharedSQLiteStatement {
   public RecipientInfoDelete(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FUNC313_GetLicenseInfoRecipientInfoResponseCache WHERE relationId = ? AND groupName = ?";
   }
}

package app.cache6;

import app.brand.resources.SharedSqlStatement;

import androidx.room.RoomDatabase;

/**
 * Deletes recipient rows for one relationId and groupName; callers bind relationId first.
 */
public final class RecipientInfoDelete extends SharedSqlStatement {
   public RecipientInfoDelete(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM FUNC313_GetLicenseInfoRecipientInfoResponseCache WHERE relationId = ? AND groupName = ?";
   }
}

/*
 * Turns OwnerAuthorityRequest objects into rows of DATA310_OwnerAuthorityRequestInfo for Room's
 * insertion adapter. createQuery supplies the insert statement, and bind fills its six
 * placeholders from one request, writing null fields as SQL NULL.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.OwnerAuthorityRequest;

public final class OwnerAuthorityRequestInsertionAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // With INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary key
      // replaces it instead of failing the insert.
      return "INSERT OR REPLACE INTO `DATA310_OwnerAuthorityRequestInfo` (`groupName`,`relationId`,`recipientId`,`encryptedRecipientName`,`issuerId`,`freeItem`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // The cast requires every item passed to insert to be an OwnerAuthorityRequest; any other
      // type throws ClassCastException. Positions 1 to 6 follow the column list in createQuery.
      OwnerAuthorityRequest request = (OwnerAuthorityRequest) item;
      if (request.groupName == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, request.groupName);
      }

      if (request.relationId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, request.relationId);
      }

      if (request.recipientId == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, request.recipientId);
      }

      if (request.encryptedRecipientName == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, request.encryptedRecipientName);
      }

      if (request.issuerId == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, request.issuerId);
      }

      if (request.freeItem == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, request.freeItem);
      }

   }

   public OwnerAuthorityRequestInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}

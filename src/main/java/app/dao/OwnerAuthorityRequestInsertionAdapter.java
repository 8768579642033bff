package app.dao;

import androidx.room.RoomDatabase;

import app.data.OwnerAuthorityRequest;

/**
 * Uses INSERT OR REPLACE, so a conflicting row is overwritten. Bind positions 1 to 6 must match
 * the column list order.
 */
public final class OwnerAuthorityRequestInsertionAdapter extends UPnQd.GQYmJ_2 {
   @Override
   public final String JJQbJ() {
      return "INSERT OR REPLACE INTO `DATA310_OwnerAuthorityRequestInfo` (`groupName`,`relationId`,`recipientId`,`encryptedRecipientName`,`issuerId`,`freeItem`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void yHYNh(D46BW.ZiS88_2 statement, Object item) {
      OwnerAuthorityRequest request = (OwnerAuthorityRequest) item;
      if (request.groupName == null) {
         statement.hBDYE(1);
      } else {
         statement.FuRDY(1, request.groupName);
      }

      if (request.relationId == null) {
         statement.hBDYE(2);
      } else {
         statement.FuRDY(2, request.relationId);
      }

      if (request.recipientId == null) {
         statement.hBDYE(3);
      } else {
         statement.FuRDY(3, request.recipientId);
      }

      if (request.encryptedRecipientName == null) {
         statement.hBDYE(4);
      } else {
         statement.FuRDY(4, request.encryptedRecipientName);
      }

      if (request.issuerId == null) {
         statement.hBDYE(5);
      } else {
         statement.FuRDY(5, request.issuerId);
      }

      if (request.freeItem == null) {
         statement.hBDYE(6);
      } else {
         statement.FuRDY(6, request.freeItem);
      }

   }

   public OwnerAuthorityRequestInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}

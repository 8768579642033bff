package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.OwnerAuthorityRequest;

/**
 * Reads and writes DATA310_OwnerAuthorityRequestInfo rows, looked up by group name together with
 * relation id.
 */
public final class OwnerAuthorityRequestDao extends SafeReportSummaryDao {
   public final RoomDatabase database;
   public final OwnerAuthorityRequestInsertionAdapter insertionAdapter;

   public OwnerAuthorityRequestDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new OwnerAuthorityRequestInsertionAdapter(database);
      BooleanFlags.initFlags(false, false);
   }

   @Override
   public final void insert(OwnerAuthorityRequest... requests) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.JVmFz(requests);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final OwnerAuthorityRequest findByRelationAndGroup(String groupName, String relationId) {
      UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA310_OwnerAuthorityRequestInfo WHERE groupName = ? AND relationId = ?", 2);
      if (groupName == null) {
         query.hBDYE(1);
      } else {
         query.FuRDY(1, groupName);
      }

      if (relationId == null) {
         query.hBDYE(2);
      } else {
         query.FuRDY(2, relationId);
      }

      this.database.assertNotSuspendingTransaction();
      OwnerAuthorityRequest result = null;
      Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, query, false);

      try {
         int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
         int relationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "relationId");
         int recipientIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "recipientId");
         int recipientNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "encryptedRecipientName");
         int issuerIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "issuerId");
         int freeItemIndex = yLJjs.YeCHt_2.YeCHt(cursor, "freeItem");
         // Only the first matching row is turned into a result.
         if (cursor.moveToFirst()) {
            String rowGroupName;
            if (cursor.isNull(groupNameIndex)) {
               rowGroupName = null;
            } else {
               rowGroupName = cursor.getString(groupNameIndex);
            }

            String rowRelationId;
            if (cursor.isNull(relationIdIndex)) {
               rowRelationId = null;
            } else {
               rowRelationId = cursor.getString(relationIdIndex);
            }

            String recipientId;
            if (cursor.isNull(recipientIdIndex)) {
               recipientId = null;
            } else {
               recipientId = cursor.getString(recipientIdIndex);
            }

            String encryptedRecipientName;
            if (cursor.isNull(recipientNameIndex)) {
               encryptedRecipientName = null;
            } else {
               encryptedRecipientName = cursor.getString(recipientNameIndex);
            }

            String issuerId;
            if (cursor.isNull(issuerIdIndex)) {
               issuerId = null;
            } else {
               issuerId = cursor.getString(issuerIdIndex);
            }

            String freeItem;
            if (cursor.isNull(freeItemIndex)) {
               freeItem = null;
            } else {
               freeItem = cursor.getString(freeItemIndex);
            }

            result = new OwnerAuthorityRequest(rowGroupName, rowRelationId, recipientId, encryptedRecipientName, issuerId, freeItem);
         }
      } finally {
         cursor.close();
         query.JVmFz();
      }

      return result;
   }
}

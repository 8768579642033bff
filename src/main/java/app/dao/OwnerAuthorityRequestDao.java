/*
 * Reads and writes OwnerAuthorityRequest rows in the DATA310_OwnerAuthorityRequestInfo table
 * through Room. Inserts go through the companion insertion adapter inside one transaction. Lookups
 * fill a pooled two-argument query, map only the first matching row, and return null when no row
 * matches.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.OwnerAuthorityRequest;

public final class OwnerAuthorityRequestDao extends SafeReportSummaryDao {
   public final RoomDatabase database;
   /**
    * Created once against the same database, so every insert call reuses this adapter.
    */
   public final OwnerAuthorityRequestInsertionAdapter insertionAdapter;

   public OwnerAuthorityRequestDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new OwnerAuthorityRequestInsertionAdapter(database);
      BooleanFlags.initFlags(false, false);
   }

   @Override
   public final void insert(OwnerAuthorityRequest... requests) {
      // The requests are written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call,
      // so a batch commits fully or not at all.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(requests);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final OwnerAuthorityRequest findByRelationAndGroup(String groupName, String relationId) {
      // The query comes from Room's pool and must be released after use. The 2 is the number of
      // bind arguments, which are filled at positions starting from 1.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA310_OwnerAuthorityRequestInfo WHERE groupName = ? AND relationId = ?", 2);
      // A null argument is bound as SQL NULL. Because groupName = NULL is never true in SQL, a
      // null key finds no row and the method returns null.
      if (groupName == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, groupName);
      }

      if (relationId == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, relationId);
      }

      this.database.assertNotSuspendingTransaction();
      OwnerAuthorityRequest result = null;
      Cursor cursor = DBUtil.query(this.database, query, false);

      try {
         // Columns are found by name, so the mapping does not depend on the table's column order.
         // A missing column throws before any row is read.
         int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
         int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
         int recipientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientId");
         int recipientNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedRecipientName");
         int issuerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issuerId");
         int freeItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freeItem");
         // Only the first matching row is mapped and any further rows are ignored. With no match,
         // result stays null.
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
         // Runs on success and on exception, so the cursor is closed and the query is returned to
         // the pool in every case.
         cursor.close();
         query.release();
      }

      return result;
   }
}

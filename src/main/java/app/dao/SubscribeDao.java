/*
 * Reads and writes EConnect18SubscribeInfo rows in the DATA589_Econnect18Subscribe table through
 * Room. insert writes any number of entries through the insertion adapter in one transaction.
 * findOne looks up a row by serviceName and relationId and copies its five columns into a new
 * object, or returns null when nothing matches.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.EConnect18SubscribeInfo;

public final class SubscribeDao extends VehicleRecordDao {
   public final RoomDatabase database;
   /**
    * Created once against the same database, so every insert call reuses this adapter.
    */
   public final SubscribeInsertionAdapter insertionAdapter;

   public SubscribeDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new SubscribeInsertionAdapter(database);
      BooleanFlags.initFlags(false, false);
   }

   @Override
   public final void insert(EConnect18SubscribeInfo... entries) {
      // assertNotSuspendingTransaction is Room's guard against blocking calls inside a suspending
      // transaction. The begin, successful and end sequence commits all entries together, or none
      // of them if one insert throws.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(entries);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final EConnect18SubscribeInfo findOne(String serviceName, String relationId) {
      // The query is pooled and takes two bind arguments; it is released in the finally block
      // below.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA589_Econnect18Subscribe WHERE serviceName = ? AND relationId = ?", 2);
      // A null key binds NULL, and serviceName = NULL is never true, so such a lookup returns
      // null.
      if (serviceName == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, serviceName);
      }

      if (relationId == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, relationId);
      }

      this.database.assertNotSuspendingTransaction();
      EConnect18SubscribeInfo result = null;
      Cursor cursor = DBUtil.query(this.database, query, false);

      try {
         // Columns are found by name, and a missing column throws IllegalArgumentException before
         // the cursor is read.
         int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
         int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
         int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
         int errorStatementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorStatement");
         int spuiResultCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spuiResultCode");
         // Only the first matching row is used. Any column may be NULL and is then copied as null.
         if (cursor.moveToFirst()) {
            String rowServiceName;
            if (cursor.isNull(serviceNameIndex)) {
               rowServiceName = null;
            } else {
               rowServiceName = cursor.getString(serviceNameIndex);
            }

            String rowRelationId;
            if (cursor.isNull(relationIdIndex)) {
               rowRelationId = null;
            } else {
               rowRelationId = cursor.getString(relationIdIndex);
            }

            String errorCode;
            if (cursor.isNull(errorCodeIndex)) {
               errorCode = null;
            } else {
               errorCode = cursor.getString(errorCodeIndex);
            }

            String errorStatement;
            if (cursor.isNull(errorStatementIndex)) {
               errorStatement = null;
            } else {
               errorStatement = cursor.getString(errorStatementIndex);
            }

            String spuiResultCode;
            if (cursor.isNull(spuiResultCodeIndex)) {
               spuiResultCode = null;
            } else {
               spuiResultCode = cursor.getString(spuiResultCodeIndex);
            }

            result = new EConnect18SubscribeInfo(rowServiceName, rowRelationId, errorCode, errorStatement, spuiResultCode);
         }
      } finally {
         // Closes the cursor and returns the query to the pool whether the mapping succeeded or
         // threw.
         cursor.close();
         query.release();
      }

      return result;
   }
}

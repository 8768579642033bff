package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.EConnect18SubscribeInfo;

/**
 * Reads and writes DATA589_Econnect18Subscribe rows, looked up by service name together with
 * relation id.
 */
public final class SubscribeDao extends VehicleRecordDao {
   public final RoomDatabase database;
   public final SubscribeInsertionAdapter insertionAdapter;

   public SubscribeDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new SubscribeInsertionAdapter(database);
      BooleanFlags.initFlags(false, false);
   }

   @Override
   public final void insert(EConnect18SubscribeInfo... entries) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.JVmFz(entries);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final EConnect18SubscribeInfo findOne(String serviceName, String relationId) {
      // Argument 1 is serviceName and argument 2 is relationId, matching the order of the
      // placeholders.
      UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM DATA589_Econnect18Subscribe WHERE serviceName = ? AND relationId = ?", 2);
      if (serviceName == null) {
         query.hBDYE(1);
      } else {
         query.FuRDY(1, serviceName);
      }

      if (relationId == null) {
         query.hBDYE(2);
      } else {
         query.FuRDY(2, relationId);
      }

      this.database.assertNotSuspendingTransaction();
      EConnect18SubscribeInfo result = null;
      Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, query, false);

      try {
         int serviceNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "serviceName");
         int relationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "relationId");
         int errorCodeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "errorCode");
         int errorStatementIndex = yLJjs.YeCHt_2.YeCHt(cursor, "errorStatement");
         int spuiResultCodeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "spuiResultCode");
         // Reads only the first row; any further rows are ignored.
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
         cursor.close();
         query.JVmFz();
      }

      return result;
   }
}

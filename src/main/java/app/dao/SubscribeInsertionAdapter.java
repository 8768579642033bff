/*
 * Supplies Room's insertion adapter for EConnect18SubscribeInfo. createQuery gives the insert into
 * DATA589_Econnect18Subscribe, and bind copies one object's five string fields into placeholders 1
 * to 5, writing null fields as SQL NULL.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.EConnect18SubscribeInfo;

public final class SubscribeInsertionAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // With INSERT OR REPLACE, a new row takes the place of an existing one that clashes on a
      // unique or primary key.
      return "INSERT OR REPLACE INTO `DATA589_Econnect18Subscribe` (`serviceName`,`relationId`,`errorCode`,`errorStatement`,`spuiResultCode`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // The cast requires each item to be an EConnect18SubscribeInfo; any other type throws
      // ClassCastException.
      EConnect18SubscribeInfo info = (EConnect18SubscribeInfo) item;
      if (info.serviceName == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, info.serviceName);
      }

      if (info.relationId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, info.relationId);
      }

      if (info.errorCode == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, info.errorCode);
      }

      if (info.errorStatement == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, info.errorStatement);
      }

      if (info.spuiResultCode == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, info.spuiResultCode);
      }

   }

   public SubscribeInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}

package app.dao;

import androidx.room.RoomDatabase;

import app.data.EConnect18SubscribeInfo;

/**
 * Uses INSERT OR REPLACE, so a conflicting row is overwritten. Bind positions 1 to 5 must follow
 * the column order in this statement.
 */
public final class SubscribeInsertionAdapter extends UPnQd.GQYmJ_2 {
   @Override
   public final String JJQbJ() {
      return "INSERT OR REPLACE INTO `DATA589_Econnect18Subscribe` (`serviceName`,`relationId`,`errorCode`,`errorStatement`,`spuiResultCode`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void yHYNh(D46BW.ZiS88_2 statement, Object item) {
      EConnect18SubscribeInfo info = (EConnect18SubscribeInfo) item;
      if (info.serviceName == null) {
         statement.hBDYE(1);
      } else {
         statement.FuRDY(1, info.serviceName);
      }

      if (info.relationId == null) {
         statement.hBDYE(2);
      } else {
         statement.FuRDY(2, info.relationId);
      }

      if (info.errorCode == null) {
         statement.hBDYE(3);
      } else {
         statement.FuRDY(3, info.errorCode);
      }

      if (info.errorStatement == null) {
         statement.hBDYE(4);
      } else {
         statement.FuRDY(4, info.errorStatement);
      }

      if (info.spuiResultCode == null) {
         statement.hBDYE(5);
      } else {
         statement.FuRDY(5, info.spuiResultCode);
      }

   }

   public SubscribeInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}

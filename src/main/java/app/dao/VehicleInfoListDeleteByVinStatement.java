/*
 * Supplies the shared statement that VehicleInfoListDao.setLabel binds with one encrypted VIN to
 * delete the matching rows of DATA206_VehicleInfoList.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class VehicleInfoListDeleteByVinStatement extends SharedSQLiteStatement {
   public VehicleInfoListDeleteByVinStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM DATA206_VehicleInfoList WHERE vehicle_info_list_encrypted_vin=?";
   }
}

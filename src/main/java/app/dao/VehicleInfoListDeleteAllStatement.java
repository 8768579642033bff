/*
 * Supplies the shared, reusable statement that VehicleInfoListDao.reset runs to delete every row
 * of DATA206_VehicleInfoList.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class VehicleInfoListDeleteAllStatement extends SharedSQLiteStatement {
   public VehicleInfoListDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM DATA206_VehicleInfoList";
   }
}

package app.dao;

import androidx.room.RoomDatabase;

/**
 * Empties the whole list table; no WHERE clause.
 */
public final class VehicleInfoListDeleteAllStatement extends UPnQd.US7sg_2 {
   public VehicleInfoListDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String JJQbJ() {
      return "DELETE FROM DATA206_VehicleInfoList";
   }
}

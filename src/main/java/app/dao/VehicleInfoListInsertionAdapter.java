package app.dao;

import androidx.room.RoomDatabase;

import app.data.VehicleInfoEntry;

/**
 * Uses INSERT OR ABORT, so a conflicting row raises an error instead of replacing the existing
 * one. Argument positions follow the column list.
 */
public final class VehicleInfoListInsertionAdapter extends UPnQd.GQYmJ_2 {
   @Override
   public final String JJQbJ() {
      return "INSERT OR ABORT INTO `DATA206_VehicleInfoList` (`index`,`vehicle_info_list_encrypted_vin`,`role`,`memoryId`) VALUES (?,?,?,?)";
   }

   @Override
   public final void yHYNh(D46BW.ZiS88_2 statement, Object item) {
      VehicleInfoEntry entry = (VehicleInfoEntry) item;
      // The index is always bound. The other three may be bound as null.
      statement.TCSsy(1, entry.index);
      if (entry.encryptedVin == null) {
         statement.hBDYE(2);
      } else {
         statement.FuRDY(2, entry.encryptedVin);
      }

      if (entry.role == null) {
         statement.hBDYE(3);
      } else {
         statement.TCSsy(3, entry.role.intValue());
      }

      if (entry.memoryId == null) {
         statement.hBDYE(4);
      } else {
         statement.TCSsy(4, entry.memoryId.intValue());
      }

   }

   public VehicleInfoListInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}

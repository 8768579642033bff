/*
 * Maps VehicleInfoEntry objects to rows of DATA206_VehicleInfoList for Room's insertion adapter,
 * binding the four columns in the order of createQuery.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.VehicleInfoEntry;

public final class VehicleInfoListInsertionAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // With INSERT OR ABORT, a clash on a key or constraint throws instead of replacing the
      // existing row.
      return "INSERT OR ABORT INTO `DATA206_VehicleInfoList` (`index`,`vehicle_info_list_encrypted_vin`,`role`,`memoryId`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      VehicleInfoEntry entry = (VehicleInfoEntry) item;
      // index is always bound as a number, while the VIN, role and memoryId are bound as SQL NULL
      // when they are null.
      statement.bindLong(1, entry.index);
      if (entry.encryptedVin == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entry.encryptedVin);
      }

      if (entry.role == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, entry.role.intValue());
      }

      if (entry.memoryId == null) {
         statement.bindNull(4);
      } else {
         statement.bindLong(4, entry.memoryId.intValue());
      }

   }

   public VehicleInfoListInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}

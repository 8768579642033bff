package app.dao;

import androidx.room.RoomDatabase;

import app.data.TorsaRelOption;

public final class DriveOptionDaoImpl extends ChargeInfoWriteDao {
   public final RoomDatabase __db;
   public final DriveOptionInsertAdapter __insertAdapterOfTorsaRelOption;

   public DriveOptionDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfTorsaRelOption = new DriveOptionInsertAdapter(database);
   }

   /**
    * Stores one option row. setTransactionSuccessful runs only if insert returns normally, while endTransaction runs in every
    * case.
    */
   @Override
   public final void insert(TorsaRelOption option) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertAdapterOfTorsaRelOption.insert(option);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}

package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.TorsaRelOption;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DriveOptionInsertAdapter extends EntityInsertionAdapter {
   public DriveOptionInsertAdapter(RoomDatabase database) {
      super(database);
   }

   /**
    * Placeholders 1 to 3 follow the column order groupName, relationId, option given in createQuery. The
    * two text columns bind NULL when their field is null.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      TorsaRelOption option = (TorsaRelOption)item;
      String text = option.groupName;
      if(text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      text = option.relationId;
      if(text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      statement.bindLong(3, option.option);
   }

   /**
    * OR REPLACE makes a repeated insert for a conflicting key overwrite the stored row instead of
    * failing.
    */
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `DATA399_TorsaRelOption` (`groupName`,`relationId`,`option`) VALUES (?,?,?)";
   }
}

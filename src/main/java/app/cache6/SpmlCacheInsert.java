/*
 * Binds LicenseInfoSpmlResponseCache objects to a four-parameter INSERT OR REPLACE on the SPML
 * table. LicenseInfoCacheDao.update writes through it, so a row that conflicts with an existing
 * row on a unique constraint replaces that row.
 */
package app.cache6;

import app.cache.LicenseInfoSpmlResponseCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class SpmlCacheInsert extends EntityInsertionAdapter {
   public SpmlCacheInsert(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `FUNC313_GetLicenseInfoSpmlResponseCache` (`groupName`,`relationId`,`code`,`errorMessage`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      LicenseInfoSpmlResponseCache entity = (LicenseInfoSpmlResponseCache) item;
      if (entity.groupName == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.groupName);
      }

      if (entity.relationId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.relationId);
      }

      // The field resultCode is written to the column named code, which is parameter 3.
      if (entity.resultCode == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.resultCode);
      }

      if (entity.errorMessage == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.errorMessage);
      }

   }
}

/*
 * Maps OwnerInfoResponseCache objects onto a 15-parameter INSERT OR REPLACE for the owner table,
 * flattening the nested relation object into the last four columns. bind fills every placeholder
 * on each call: strings and boxed Integers are bound as values and null fields as NULL, so a
 * reused statement does not keep an earlier row's values. Parameter numbers follow the column list
 * in createQuery.
 */
package app.cache6;

import app.cache.LicenseInfoRelationCache;
import app.cache.OwnerInfoResponseCache;
import androidx.room.EntityInsertionAdapter;
import app.cache2.NullParamBinder;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class OwnerInfoInsert extends EntityInsertionAdapter {
   public OwnerInfoInsert(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The column order here fixes the indexes 1 to 15 used in bind, and names the same columns
      // that findByKey reads back by name.
      return "INSERT OR REPLACE INTO `FUNC313_GetLicenseInfoOwnerInfoResponseCache` (`groupName`,`relationId`,`parentKey`,`licenseId`,`issuerId`,`typeId`,`companyFlg`,`licenseRank`,`limitNumberOfLicenseId`,`licenseResidue`,`licenseRegistAt`,`relationInfoGroupName`,`relationInfoRelationId`,`attributeInfo`,`linkInfoRegistAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // The cast expects only owner objects; any other item type throws ClassCastException.
      OwnerInfoResponseCache entity = (OwnerInfoResponseCache) item;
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

      if (entity.parentKey == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.parentKey);
      }

      if (entity.licenseId == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.licenseId);
      }

      if (entity.issuerId == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.issuerId);
      }

      if (entity.typeId == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.typeId);
      }

      if (entity.companyFlg == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.companyFlg);
      }

      // Integer fields are unboxed into bindLong, which is why each one is checked for null first.
      if (entity.licenseRank == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, entity.licenseRank);
      }

      if (entity.limitNumberOfLicenseId == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, entity.limitNumberOfLicenseId);
      }

      if (entity.licenseResidue == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, entity.licenseResidue);
      }

      if (entity.licenseRegistAt == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, entity.licenseRegistAt);
      }

      // findByKey rebuilds the relation only if at least one of columns 12 to 15 is non-NULL, so a
      // relation whose four fields are all null reads back as a null relation.
      LicenseInfoRelationCache relationInfo = entity.relationInfo;
      if (relationInfo != null) {
         if (relationInfo.groupName == null) {
            statement.bindNull(12);
         } else {
            statement.bindString(12, relationInfo.groupName);
         }

         if (relationInfo.relationId == null) {
            statement.bindNull(13);
         } else {
            statement.bindString(13, relationInfo.relationId);
         }

         if (relationInfo.attributeInfo == null) {
            statement.bindNull(14);
         } else {
            statement.bindString(14, relationInfo.attributeInfo);
         }

         if (relationInfo.linkInfoRegistAt == null) {
            statement.bindNull(15);
         } else {
            statement.bindString(15, relationInfo.linkInfoRegistAt);
         }
      } else {
         // Parameter 15 is bound to NULL directly, and parameters 12 to 14 are passed to
         // NullParamBinder.bindNulls.
         NullParamBinder.bindNulls(statement, 12, 13, 14);
         statement.bindNull(15);
      }

   }
}

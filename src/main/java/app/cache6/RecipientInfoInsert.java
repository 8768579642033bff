/*
 * Binds RecipientInfo objects to a 14-parameter INSERT OR REPLACE on the recipient table, the
 * table whose rows findByKey attaches to owners through parentKey and which observeAll watches.
 * Every placeholder is set on each bind, so nothing carries over from the previous row. Nullable
 * strings and boxed Integers are bound as NULL when they are null.
 */
package app.cache6;

import app.cache.RecipientInfo;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class RecipientInfoInsert extends EntityInsertionAdapter {
   public RecipientInfoInsert(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // Parameter positions 1 to 14 follow this column list; index is an SQL keyword, so the
      // backtick quoting matters for that column.
      return "INSERT OR REPLACE INTO `FUNC313_GetLicenseInfoRecipientInfoResponseCache` (`groupName`,`relationId`,`index`,`parentKey`,`cgcFlg`,`recipientId`,`encryptedRecipientName`,`issuerId`,`expirationDate`,`licenseRank`,`gclicenseIssueAuthority`,`limitNumberOfGc`,`licenseResidue`,`licenseRegistAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      RecipientInfo entity = (RecipientInfo) item;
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

      // index is a primitive int, so parameter 3 has no NULL path; bindLong widens the int to a
      // long.
      statement.bindLong(3, entity.index);
      if (entity.parentKey == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.parentKey);
      }

      if (entity.cgcFlg == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.cgcFlg);
      }

      if (entity.recipientId == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.recipientId);
      }

      if (entity.encryptedRecipientName == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.encryptedRecipientName);
      }

      if (entity.issuerId == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.issuerId);
      }

      if (entity.expirationDate == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.expirationDate);
      }

      // licenseRank, limitNumberOfGc and licenseResidue are boxed Integers, so each one is unboxed
      // into bindLong only after its null check.
      if (entity.licenseRank == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, entity.licenseRank);
      }

      if (entity.gclicenseIssueAuthority == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, entity.gclicenseIssueAuthority);
      }

      if (entity.limitNumberOfGc == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, entity.limitNumberOfGc);
      }

      if (entity.licenseResidue == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, entity.licenseResidue);
      }

      if (entity.licenseRegistAt == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, entity.licenseRegistAt);
      }

   }
}

/*
 * Writes LicenseInfo rows into FUNC029_LicenseInfo through Room's EntityInsertionAdapter.
 * createQuery supplies a ten-column insert, and bind copies each string field to its placeholder.
 * insertLicenses passes whole lists, and the adapter runs bind once per element on the same
 * statement.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.LicenseInfo;

public final class LicenseInfoInsertAdapter extends EntityInsertionAdapter<LicenseInfo> {
    public LicenseInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // OR ABORT, like the car insert: a constraint conflict fails the statement, and
        // insertLicenses then rolls back the whole list.
        return "INSERT OR ABORT INTO `FUNC029_LicenseInfo` (`groupName`,`hashedRelationId`,`typeId`,`licenseId`,`recipientSubKey`,`licenseRank`,`ownerName`,`licenseExpirationDate`,`licenseRegistAt`,`licenseInfoId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, LicenseInfo value) {
        // Binds all ten fields to placeholders 1 to 10 in createQuery's column order, with SQL
        // NULL for each null field. Any reordering here must be matched in the SQL string.
        if (value.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.groupName);
        }
        if (value.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.hashedRelationId);
        }
        if (value.typeId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.typeId);
        }
        if (value.licenseId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.licenseId);
        }
        if (value.recipientSubKey == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.recipientSubKey);
        }
        if (value.licenseRank == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.licenseRank);
        }
        if (value.ownerName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.ownerName);
        }
        if (value.licenseExpirationDate == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.licenseExpirationDate);
        }
        if (value.licenseRegistAt == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.licenseRegistAt);
        }
        // licenseInfoId is the column fetchRelationshipLicenseInfo matches against cars' carInfoId
        // values. A NULL here leaves the license attached to no car.
        if (value.licenseInfoId == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.licenseInfoId);
        }
    }
}

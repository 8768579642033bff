/*
 * Writes BelriVioFile objects into FUNC381_BelriVioFile through Room. createQuery supplies the
 * statement text, and bind copies each object's five string fields into its placeholders. A row
 * that conflicts with an existing one on a unique or primary key replaces it instead of failing.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import app.cache5.BelriVioFile;

public final class BelriVioFileInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE deletes the conflicting old row and inserts this one, so writing the same
        // entry twice acts as an update rather than throwing.
        return "INSERT OR REPLACE INTO `FUNC381_BelriVioFile` (`groupName`,`hashedRelationId`,`fileId`,`fileExtension`,`imageContent`) VALUES (?,?,?,?,?)";
    }

    public BelriVioFileInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    /**
     * Bind indexes 1 to 5 follow the column list in the INSERT string. Each null field goes
     * through bindNull.
     */
    @Override
    public final void bind(final SupportSQLiteStatement sqliteStatement, final Object o) {
        // The cast throws ClassCastException if the adapter is handed any object other than a
        // BelriVioFile.
        final BelriVioFile BelriVioFile = (BelriVioFile) o;
        if (BelriVioFile.groupName == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, BelriVioFile.groupName);
        }
        if (BelriVioFile.hashedRelationId == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, BelriVioFile.hashedRelationId);
        }
        if (BelriVioFile.fileId == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, BelriVioFile.fileId);
        }
        if (BelriVioFile.fileExtension == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, BelriVioFile.fileExtension);
        }
        if (BelriVioFile.imageContent == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, BelriVioFile.imageContent);
        }
    }
}

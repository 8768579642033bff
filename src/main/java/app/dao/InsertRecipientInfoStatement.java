/*
 * Holds a reusable insert into DATA381_LicenseBaseRecipientInfo that names parentId, recipientId
 * and recipientSubKey and leaves the row's own id out of the column list.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class InsertRecipientInfoStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "INSERT INTO DATA381_LicenseBaseRecipientInfo(parentId, recipientId, recipientSubKey) VALUES (?, ?, ?) ";
    }

    public InsertRecipientInfoStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

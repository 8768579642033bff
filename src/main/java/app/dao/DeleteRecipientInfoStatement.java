/*
 * Holds a reusable statement that deletes DATA381_LicenseBaseRecipientInfo rows by their parentId
 * rather than their own id, removing rows whose parent is below the bound value.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteRecipientInfoStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DATA381_LicenseBaseRecipientInfo WHERE parentId < ?";
    }

    public DeleteRecipientInfoStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

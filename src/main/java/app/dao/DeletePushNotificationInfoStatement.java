/*
 * Holds a reusable statement that deletes DATA381_PushNotificationInfo rows whose id is below the
 * bound value, so binding 10 keeps row 10.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeletePushNotificationInfoStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DATA381_PushNotificationInfo WHERE id < ?";
    }

    public DeletePushNotificationInfoStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

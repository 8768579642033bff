package app.dao;

import androidx.room.RoomDatabase;

import app.brand.resources.SharedSqlStatement;

public final class DeletePushNotificationInfoStatement extends SharedSqlStatement {
    @Override
    public final String createQuery() {
        // Strict less-than: rows below the bound go and the row equal to it stays.
        return "DELETE FROM DATA381_PushNotificationInfo WHERE id < ?";
    }

    public DeletePushNotificationInfoStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

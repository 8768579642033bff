/*
 * Holds a reusable update that sets tapFlag and tapDateTime on the DATA381_PushNotificationInfo
 * row whose id matches the third bound parameter.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateTapFlagStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE DATA381_PushNotificationInfo SET tapFlag = ?, tapDateTime = ? WHERE id = ?";
    }

    public UpdateTapFlagStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

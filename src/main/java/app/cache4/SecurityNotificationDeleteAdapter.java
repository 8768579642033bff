package app.cache4;

import androidx.room.RoomDatabase;

public final class SecurityNotificationDeleteAdapter extends UPnQd.US7sg_2 {
    @Override
    public final String JJQbJ() {
        // Clears every notificationType row stored for one serviceName and relationId pair.
        return "DELETE FROM FUNC117_SecuritySetNotificationSettingResponseCache WHERE serviceName = ? AND relationId = ?";
    }

    public SecurityNotificationDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }
}

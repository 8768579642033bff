package app.cache4;

import androidx.room.RoomDatabase;

import app.cache5.EconMailPushNotificationSettingsCache;

/**
 * Binds one EconMailPushNotificationSettingsCache per row into the INSERT below.
 */
public final class NotificationSettingInsertAdapter extends UPnQd.GQYmJ_2 {
    @Override
    public final String JJQbJ() {
        // With OR REPLACE, a row that clashes on a unique constraint overwrites the stored one
        // instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `FUNC117_EconMailPushNotificationSettingsResponseCache` (`serviceName`,`relationId`,`notificationType`,`mailNotificationSetting`,`pushNotificationSetting`) VALUES (?,?,?,?,?)";
    }

    public NotificationSettingInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void yHYNh(D46BW.ZiS88_2 supportSQLiteStatement, Object obj) {
        EconMailPushNotificationSettingsCache _entity = (EconMailPushNotificationSettingsCache) obj;
        String str = _entity.serviceName;
        if (str == null) {
            supportSQLiteStatement.hBDYE(1);
        } else {
            supportSQLiteStatement.FuRDY(1, str);
        }
        String str2 = _entity.relationId;
        if (str2 == null) {
            supportSQLiteStatement.hBDYE(2);
        } else {
            supportSQLiteStatement.FuRDY(2, str2);
        }
        String str3 = _entity.notificationType;
        if (str3 == null) {
            supportSQLiteStatement.hBDYE(3);
        } else {
            supportSQLiteStatement.FuRDY(3, str3);
        }
        String str4 = _entity.mailNotificationSetting;
        if (str4 == null) {
            supportSQLiteStatement.hBDYE(4);
        } else {
            supportSQLiteStatement.FuRDY(4, str4);
        }
        String str5 = _entity.pushNotificationSetting;
        if (str5 == null) {
            supportSQLiteStatement.hBDYE(5);
        } else {
            supportSQLiteStatement.FuRDY(5, str5);
        }
    }
}

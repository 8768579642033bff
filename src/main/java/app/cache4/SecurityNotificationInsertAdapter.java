/*
 * Writes SecuritySettingNotificationCache entities with INSERT OR REPLACE into the security
 * notification settings table, executing once per entity. createQuery fixes eight columns, and
 * bind copies the entity's eight string fields into them by position.
 * SecurityNotificationDao.findByKeys reads the same columns back by name.
 */
package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache5.SecuritySettingNotificationCache;

public final class SecurityNotificationInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Reordering or adding a column here needs the same change to the positions in bind, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `FUNC117_SecuritySetNotificationSettingResponseCache` (`serviceName`,`relationId`,`notificationType`,`mailNotificationSetting`,`telNotificationSetting`,`pushNotificationSetting`,`resumeTime`,`contractStatus`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public SecurityNotificationInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    /**
     * Positions run from 1 to 8 as serviceName, relationId, notificationType,
     * mailNotificationSetting, telNotificationSetting, pushNotificationSetting, resumeTime,
     * contractStatus. A null field binds SQL NULL, and an object of another type fails the cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SecuritySettingNotificationCache _entity = (SecuritySettingNotificationCache) obj;
        String str = _entity.serviceName;
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = _entity.relationId;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        String str3 = _entity.notificationType;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
        String str4 = _entity.mailNotificationSetting;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str4);
        }
        String str5 = _entity.telNotificationSetting;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str5);
        }
        String str6 = _entity.pushNotificationSetting;
        if (str6 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str6);
        }
        String str7 = _entity.resumeTime;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str7);
        }
        String str8 = _entity.contractStatus;
        if (str8 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, str8);
        }
    }
}

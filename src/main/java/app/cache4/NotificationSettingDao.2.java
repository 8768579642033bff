package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache5.EconMailPushNotificationSettingsCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for FUNC117_EconMailPushNotificationSettingsResponseCache, keyed by serviceName and
 * relationId.
 */
public final class NotificationSettingDao extends ServiceDetailCache {
    public final NotificationSettingDeleteAdapter deleteAdapter;
    public final NotificationSettingInsertAdapter insertAdapter;
    public final RoomDatabase database;

    @Override
    public final void insertAll(List<EconMailPushNotificationSettingsCache> list) {
        // jikn8 follows only a normal return from JGgdZ. GQYmJ in finally runs whether or not the
        // insert threw.
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertAdapter.JGgdZ(list);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final List<EconMailPushNotificationSettingsCache> findServiceDetails(String str, String str2) {
        String str3 = str2;
        // Placeholders are 1-based: serviceName binds to 1 and relationId to 2. A null argument
        // takes the hBDYE branch.
        UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM FUNC117_EconMailPushNotificationSettingsResponseCache WHERE serviceName = ? AND relationId = ?", 2);
        String str4 = str;
        if (str4 == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, str4);
        }
        if (str3 == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, str3);
        }
        this.database.YeCHt();
        Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, query, false);
        try {
            // Indexes are resolved by column name once, so the loop does not depend on table
            // column order.
            int serviceNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "serviceName");
            int relationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "relationId");
            int notificationTypeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "notificationType");
            int mailNotificationSettingIndex = yLJjs.YeCHt_2.YeCHt(cursor, "mailNotificationSetting");
            int pushNotificationSettingIndex = yLJjs.YeCHt_2.YeCHt(cursor, "pushNotificationSetting");
            // Presized to the row count. No match returns an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Five String values are passed by position. Swapping two still compiles but
                // stores each value in the wrong field.
                arrayList.add(new EconMailPushNotificationSettingsCache(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex), cursor.isNull(mailNotificationSettingIndex) ? null : cursor.getString(mailNotificationSettingIndex), cursor.isNull(pushNotificationSettingIndex) ? null : cursor.getString(pushNotificationSettingIndex)));
            }
            return arrayList;
        } finally {
            // The cursor and query are released even when building a row throws.
            cursor.close();
            query.JVmFz();
        }
    }

    // Runs the base class's delete-then-insert in a single transaction.
    @Override
    public final void replaceServiceDetails(String str, String str2, List<EconMailPushNotificationSettingsCache> list) {
        this.database.JJQbJ();
        try {
            super.replaceServiceDetails(str, str2, list);
            // This is reached only when super returns normally. A throw skips it and goes straight
            // to GQYmJ.
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final void deleteByIds(String str, String str2) {
        this.database.YeCHt();
        // The statement is borrowed from deleteAdapter and returned through fpufA in finally,
        // after GQYmJ, even on failure.
        D46BW.ZiS88_2 statement = this.deleteAdapter.DNRdD();
        if (str == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, str);
        }
        if (str2 == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, str2);
        }
        this.database.JJQbJ();
        try {
            statement.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.deleteAdapter.fpufA(statement);
        }
    }

    public NotificationSettingDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new NotificationSettingInsertAdapter(__db);
        this.deleteAdapter = new NotificationSettingDeleteAdapter(__db);
    }
}

package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import D46BW.ZiS88_2;

import UPnQd.GQYmJ_2;
import UPnQd.SP673_2;

import app.cache5.NotificationSettingCache;

import yLJjs.JJQbJ_2;

import yLJjs.YeCHt_2;

/**
 * Room-backed store for notification settings. Every read returns the whole table.
 */
public final class NotificationSettingDao extends ResponseEntryStore {
    public final RoomDatabase database;
    public final NotificationSettingInsertAdapter insertionAdapter;

    public static final class NotificationSettingInsertAdapter extends GQYmJ_2 {
        public NotificationSettingInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String JJQbJ() {
            // With INSERT OR REPLACE, a row that clashes with a stored key overwrites it instead
            // of failing.
            return "INSERT OR REPLACE INTO `FUNC117_NotificationSettingResponseCache` (`notificationType`,`pushNotificationSetting`) VALUES (?,?)";
        }

        @Override
        public final void yHYNh(ZiS88_2 statement, Object entity) {
            NotificationSettingCache value = (NotificationSettingCache) entity;
            String str = value.notificationType;
            if (str == null) {
                statement.hBDYE(1);
            } else {
                statement.FuRDY(1, str);
            }
            String str2 = value.pushNotificationSetting;
            if (str2 == null) {
                statement.hBDYE(2);
            } else {
                statement.FuRDY(2, str2);
            }
        }
    }

    public NotificationSettingDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new NotificationSettingInsertAdapter(database);
    }

    @Override
    public final List<NotificationSettingCache> getEntries() {
        // There are no placeholders in this query, so the argument count is 0.
        SP673_2 acquire = SP673_2.ZiS88("SELECT * FROM FUNC117_NotificationSettingResponseCache", 0);
        this.database.YeCHt();
        Cursor query = JJQbJ_2.YeCHt(this.database, acquire, false);
        try {
            int columnIndexOrThrow = YeCHt_2.YeCHt(query, "notificationType");
            int columnIndexOrThrow2 = YeCHt_2.YeCHt(query, "pushNotificationSetting");
            // The list is sized from the cursor count. An empty table gives an empty list, never
            // null.
            ArrayList<NotificationSettingCache> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                arrayList.add(new NotificationSettingCache(string, string2));
            }
            return arrayList;
        } finally {
            // The cursor and the query are released even if reading a row throws.
            query.close();
            acquire.JVmFz();
        }
    }

    @Override
    public final void insertEntries(List<NotificationSettingCache> notificationSettingCache) {
        this.database.YeCHt();
        this.database.JJQbJ();
        // The whole list is written between JJQbJ and GQYmJ. jikn8 is reached only if the adapter
        // call returns normally.
        try {
            this.insertionAdapter.JGgdZ(notificationSettingCache);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }
}

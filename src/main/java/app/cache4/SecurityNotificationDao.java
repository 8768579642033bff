package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache5.SecuritySettingNotificationCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for FUNC117_SecuritySetNotificationSettingResponseCache, keyed by serviceName and
 * relationId.
 */
public final class SecurityNotificationDao extends SecurityNotificationDaoBase {
    public final SecurityNotificationDeleteAdapter deleteAdapter;
    public final SecurityNotificationInsertAdapter insertAdapter;
    public final RoomDatabase database;

    @Override
    public final void insertAll(List<SecuritySettingNotificationCache> list) {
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
    public final List<SecuritySettingNotificationCache> findByKeys(String str, String str2) {
        String str3 = str2;
        // Placeholders are 1-based: serviceName binds to 1 and relationId to 2. A null argument
        // takes the hBDYE branch instead of FuRDY.
        UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM FUNC117_SecuritySetNotificationSettingResponseCache WHERE serviceName = ? AND relationId = ?", 2);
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
            int telNotificationSettingIndex = yLJjs.YeCHt_2.YeCHt(cursor, "telNotificationSetting");
            int pushNotificationSettingIndex = yLJjs.YeCHt_2.YeCHt(cursor, "pushNotificationSetting");
            int resumeTimeIndex = yLJjs.YeCHt_2.YeCHt(cursor, "resumeTime");
            int contractStatusIndex = yLJjs.YeCHt_2.YeCHt(cursor, "contractStatus");
            // Presized to the row count. No match returns an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Eight String values are passed by position. Swapping two compiles fine but
                // stores values in the wrong fields.
                arrayList.add(new SecuritySettingNotificationCache(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(notificationTypeIndex) ? null : cursor.getString(notificationTypeIndex), cursor.isNull(mailNotificationSettingIndex) ? null : cursor.getString(mailNotificationSettingIndex), cursor.isNull(telNotificationSettingIndex) ? null : cursor.getString(telNotificationSettingIndex), cursor.isNull(pushNotificationSettingIndex) ? null : cursor.getString(pushNotificationSettingIndex), cursor.isNull(resumeTimeIndex) ? null : cursor.getString(resumeTimeIndex), cursor.isNull(contractStatusIndex) ? null : cursor.getString(contractStatusIndex)));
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
    public final void replaceAll(String str, String str2, List<SecuritySettingNotificationCache> list) {
        this.database.JJQbJ();
        try {
            super.replaceAll(str, str2, list);
            // This is reached only when super returns normally. A throw skips it and goes straight
            // to GQYmJ.
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final void deleteByKeys(String str, String str2) {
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

    public SecurityNotificationDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new SecurityNotificationInsertAdapter(__db);
        this.deleteAdapter = new SecurityNotificationDeleteAdapter(__db);
    }
}

/*
 * Room insertion adapter that writes one timer-charge cache entity as a ten-column row.
 * createQuery supplies the INSERT statement, and bind copies the entity's getters into parameters
 * 1 to 10 in column order, binding NULL for any null string or Integer.
 */
package app.cache6;

import androidx.room.RoomDatabase;

import app.brand.resources.AppendHelper;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimerChargeInfoCacheInserter extends androidx.room.EntityInsertionAdapter {
    public TimerChargeInfoCacheInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR ABORT makes a row that breaks a uniqueness constraint fail the statement with
        // an error instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `FUNC001_TimerChargeInfoCache` (`serviceName`,`relationId`,`relation_key`,`settingId`,`switchStatus`,`settingType`,`startTime`,`stopTime`,`setDayOfTheWeek`,`nextSettingId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // The cast throws ClassCastException if the adapter is handed any other entity type.
        FUNC001_TimerChargeInfoCache cache = (FUNC001_TimerChargeInfoCache) obj;
        String str = cache.getServiceName();
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
        str = cache.getRelationId();
        if (str == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, str);
        }
        // Column 3, relation_key, is filled from getServiceNameAndRelationId.
        str = cache.getServiceNameAndRelationId();
        if (str == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, str);
        }
        // settingId has no null branch, so column 4 is always bound with bindLong.
        sqliteStatement.bindLong(4, cache.getSettingId());
        // Integer fields are unboxed with intValue and bound with bindLong, so SQLite stores them
        // as integers.
        Integer num = cache.getSwitchStatus();
        if (num == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindLong(5, num.intValue());
        }
        num = cache.getSettingType();
        if (num == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindLong(6, num.intValue());
        }
        str = cache.getStartTime();
        if (str == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, str);
        }
        str = cache.getStopTime();
        if (str == null) {
            sqliteStatement.bindNull(8);
        } else {
            sqliteStatement.bindString(8, str);
        }
        str = cache.getSetDayOfTheWeek();
        if (str == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, str);
        }
        Integer num2 = cache.getNextSettingId();
        if (num2 == null) {
            sqliteStatement.bindNull(10);
        } else {
            sqliteStatement.bindLong(10, num2.intValue());
        }
    }
}

/*
 * Tells Room how to write one BatteryConfigCache: the SQL to run and how to fill its six
 * positional parameters. The query uses INSERT OR REPLACE, so an entry whose id already exists
 * replaces the old row. bind flattens the two nested parts into columns and writes NULL into all
 * columns of a part that is absent.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache3.BatteryConfigCache;

public final class BatteryConfigInsertAdapter extends EntityInsertionAdapter {
    public BatteryConfigInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column order here fixes the positions in bind: id is 1, the three battery values are
        // 2 to 4, and the two URLs are 5 and 6.
        return "INSERT OR REPLACE INTO `CONF011_BatteryConfigCache` (`id`,`pollingCount`,`pollingInterval`,`uploadInterval`,`chargeStationSearchUrl`,`hydrogenStationSearchUrl`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object item) {
        final BatteryConfigCache value = (BatteryConfigCache) item;
        stmt.bindLong(1, value.id);
        // When the battery part is present, all three of its numbers are written as longs with no
        // null checks of their own.
        if (value.batteryInfo != null) {
            stmt.bindLong(2, value.batteryInfo.pollingCount);
            stmt.bindLong(3, value.batteryInfo.pollingInterval);
            stmt.bindLong(4, value.batteryInfo.uploadInterval);
        } else {
            stmt.bindNull(2);
            stmt.bindNull(3);
            stmt.bindNull(4);
        }
        if (value.stationSearch != null) {
            if (value.stationSearch.chargeStationSearchUrl == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.stationSearch.chargeStationSearchUrl);
            }
            if (value.stationSearch.hydrogenStationSearchUrl == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.stationSearch.hydrogenStationSearchUrl);
            }
        } else {
            // With no stationSearch, both URL positions get bindNull, the same call used for a single
            // null URL.
            stmt.bindNull(5);
            stmt.bindNull(6);
        }
    }
}

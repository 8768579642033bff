package app.cache6;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache.MonthlySolarCumulativePowerGenerationCache;

public final class MonthlySolarCumulativeDao$InsertAdapter extends EntityInsertionAdapter {

    public MonthlySolarCumulativeDao$InsertAdapter(final RoomDatabase database) {
        super(database);
    }

    /**
     * @return 月毎の発電量を挿入または上書きする SQL
     */
    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is stored without a
        // solar_id. OR REPLACE overwrites any row it collides with on a key.
        return "INSERT OR REPLACE INTO `func001_monthlysolarcumulativepowergenerationcache`" + " (`solar_id`,`solar_service_name_and_vehicle_id`,`year`,`month`,`value`)" + " VALUES" + " (nullif(?, 0),?,?,?,?)";
    }

    /**
     * @param stmt   the statement to bind the values to.
     * @param entity the `MonthlySolarCumulativePowerGenerationCache` to be inserted.
     */
    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object entity) {
        final MonthlySolarCumulativePowerGenerationCache value = (MonthlySolarCumulativePowerGenerationCache) entity;
        // Indices 1 to 5 follow the column list in createQuery. Reorder both together, or values land in
        // the wrong columns.
        stmt.bindLong(1, value.id);
        if (value.serviceNameAndRelationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.serviceNameAndRelationId);
        }
        if (value.year == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.year);
        }
        if (value.month == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.month);
        }
        if (value.value == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.value);
        }
    }
}

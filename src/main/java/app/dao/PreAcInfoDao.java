/*
 * Saves records into one Room table in a single transaction: insert hands the items to the nested
 * adapter, which supplies an INSERT OR REPLACE statement and binds each record's seven string
 * fields in column order. A failure on any item rolls back every item of that call, and a row that
 * conflicts with an existing one replaces it.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache2.BooleanFlags;
import app.data.PreAcInfoCache;

public final class PreAcInfoDao extends ServiceInsertDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public PreAcInfoDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        BooleanFlags.initFlags(false,false);
    }

    @Override
    public void insert(final PreAcInfoCache... items) {
        database.assertNotSuspendingTransaction();
        // The transaction covers the whole varargs array; an empty array still opens and commits a
        // transaction that writes nothing.
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            // Reached only when every item was inserted; otherwise endTransaction in the finally
            // undoes the partial batch.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static final class InsertAdapter extends EntityInsertionAdapter<PreAcInfoCache> {

        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // The column order here fixes the placeholder numbers used in bind, so adding or
            // moving a column means renumbering every bind call below.
            return "INSERT OR REPLACE INTO `DATA580_Econnect18GetVehicleDataResPreAcInfo2` (`serviceName`,`relationId`,`defrosterIndicator`,`rearDefrosterIndicator`,`driversSeatTempretureIndicator`,`preAirConditioningRemainingTime`,`dateTime`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final PreAcInfoCache value) {
            // A null field binds SQL NULL instead of a string; the same check repeats for
            // placeholders 2 to 7 in column order.
            if (value.serviceName == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.serviceName);
            }
            if (value.relationId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.relationId);
            }
            if (value.defrosterIndicator == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.defrosterIndicator);
            }
            if (value.rearDefrosterIndicator == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.rearDefrosterIndicator);
            }
            if (value.driversSeatTempretureIndicator == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, value.driversSeatTempretureIndicator);
            }
            if (value.preAirConditioningRemainingTime == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.preAirConditioningRemainingTime);
            }
            if (value.dateTime == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, value.dateTime);
            }
        }
    }

}

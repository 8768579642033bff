/*
 * Binds each BriviMexCache's id and its optional parts to the five parameters of one insert
 * statement, for the DAO's insert method.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.BriviMexCache;
import app.cache3.BriviMexOperationCache;
import app.cache3.BriviMexReservationCache;
import app.cache3.BriviMexStatusCache;

/**
 * Flattens a BriviMexCache into one row. OR REPLACE makes an existing id overwrite the stored
 * row.
 */
public final class BriviMexOperationInsertAdapter extends EntityInsertionAdapter<BriviMexCache> {
    public BriviMexOperationInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CONF018_BriviMexOperationCache` (`id`,`pollingCount`,`pollingInterval`,`sleepTime`,`reservationNum`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BriviMexCache entity) {
        // Parameter 1 is always the id; the others depend on which parts are present.
        statement.bindLong(1, entity.getId());
        BriviMexOperationCache briviMexOperation = entity
                .getBriviMexOperation();
        // A missing operation writes NULL to both pollingCount and pollingInterval, which getAll
        // reads back as a null operation; a present one writes both values.
        if (briviMexOperation != null) {
            statement.bindLong(2, briviMexOperation.getPollingCount());
            statement.bindLong(3, briviMexOperation.getPollingInterval());
        } else {
            statement.bindNull(2);
            statement.bindNull(3);
        }
        BriviMexStatusCache briviMexStatus = entity.getBriviMexStatus();
        // Status and reservation each own one column, bound NULL when the part is absent, so a
        // cache holding only a reservation of 3 binds (id, NULL, NULL, NULL, 3).
        if (briviMexStatus != null) {
            statement.bindLong(4, briviMexStatus.getSleepTime());
        } else {
            statement.bindNull(4);
        }
        BriviMexReservationCache briviMexReservation = entity
                .getBriviMexReservation();
        if (briviMexReservation != null) {
            statement.bindLong(5, briviMexReservation.getReservationNum());
        } else {
            statement.bindNull(5);
        }
    }
}

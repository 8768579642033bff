/*
 * Stores and reads polling interval settings in a Room table. insert wraps the adapter's batch
 * insert in a transaction so all given rows are written or none are, and getAll reads every row
 * into a PollingIntervals with its id and two intervals. Both methods check first that they are
 * not inside a suspending transaction.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache3.PollingIntervals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthorityConfigDaoImpl extends AbstractPollingIntervalsDao {

    public final RoomDatabase database;

    public final AuthorityConfigInsertAdapter insertAdapter;

    /**
     * Runs the batch between beginTransaction and endTransaction; if setTransactionSuccessful is
     * not reached, endTransaction rolls back every insert.
     */
    @Override
    public final void insert(PollingIntervals... configs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(configs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public AuthorityConfigDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AuthorityConfigInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final List<PollingIntervals> getAll() {
        // No filter and no placeholders, hence the argument count of 0; an empty table gives an
        // empty list.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * FROM CONF020_AuthorityConfigCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int requestPollingIntervalColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkRequestApprovalPollingInterval");
            int recipientPollingIntervalColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkRecipientRequestPollingInterval");
            ArrayList<PollingIntervals> pollingIntervals = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by the indexes looked up above, so their position in the table
                // does not matter.
                int id = cursor.getInt(idColumnIndex);
                int requestPollingInterval = cursor.getInt(requestPollingIntervalColumnIndex);
                int recipientPollingInterval = cursor.getInt(recipientPollingIntervalColumnIndex);
                pollingIntervals.add(new PollingIntervals(id, requestPollingInterval,
                        recipientPollingInterval));
            }
            return pollingIntervals;

        } finally {
            // The cursor is closed and the query released even when mapping throws.
            cursor.close();
            roomSql.release();
        }
    }
}

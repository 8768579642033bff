/*
 * Writes remote control info rows through a Room insert adapter, with all items of one call in a
 * single transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.Econnect18RemoteControlInfo;

public final class RemoteControlInfoDao extends AbstractInsertDao {
    public final RoomDatabase database;
    public final RemoteControlInfoInsertAdapter insertAdapter;

    public RemoteControlInfoDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new RemoteControlInfoInsertAdapter(database);
        BooleanFlags.initFlags(false, false);
    }

    /**
     * All items commit together, or none do if any insert throws; a call with no arguments commits
     * nothing.
     */
    @Override
    public void insert(Econnect18RemoteControlInfo... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

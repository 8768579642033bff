/*
 * Writes a ReauthenticatedFlag row through ReauthFlagInsertAdapter, each call inside its own
 * transaction.
 */
package app.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.ReauthenticatedFlag;

public final class ReauthFlagDao extends SingleInsertDao {

    public final RoomDatabase database;

    public final ReauthFlagInsertAdapter insertAdapter;

    public ReauthFlagDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ReauthFlagInsertAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * 既存のレコードがあっても、上書き
     */
    @Override
    public void insert(ReauthenticatedFlag flag) {
        database.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back, leaving any earlier row as it was.
        database.beginTransaction();
        try {
            insertAdapter.insert(flag);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

/*
 * Holds the database and one insert adapter built from it, and passes each insert call on to that
 * adapter.
 */
package app.cache2;

import androidx.room.RoomDatabase;

import app.cache3.JalriTixCache;

/**
 * Writes CONF023_JalriTixCache. All entries go in one transaction.
 */
public final class JalriTixCacheDaoImpl extends JalriTixCacheAccess {
    public final RoomDatabase database;
    public final JalriTixCacheInsertAdapter insertAdapter;

    public JalriTixCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new JalriTixCacheInsertAdapter(database);
    }

    @Override
    public void insert(JalriTixCache... jalriTixCacheArr) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(jalriTixCacheArr);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an adapter that
            // throws rolls back every row of the call.
            database.endTransaction();
        }
    }
}

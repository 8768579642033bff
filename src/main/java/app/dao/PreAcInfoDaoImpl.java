/*
 * Stores Econnect18PreAcInfo rows through one Room database. insert hands all the given entities
 * to PreAcInfoInsertAdapter inside a single transaction, and commits only if the adapter returns
 * normally. The adapter is built once in the constructor and reused for every call.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.Econnect18PreAcInfo;

public final class PreAcInfoDaoImpl extends BulkDeleteDao {
    public final RoomDatabase database;
    public final PreAcInfoInsertAdapter insertAdapter;

    public PreAcInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PreAcInfoInsertAdapter(database);
        // The result is not kept.
        BooleanFlags.initFlags(false, false);
    }

    @Override  // app.dao.BulkDeleteDao
    public void insert(Econnect18PreAcInfo... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One adapter call writes the whole array; endTransaction without success rolls back
            // every row of the batch.
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

/*
 * Writes the user-authenticated flag row through Room, using an insertion adapter built once from
 * the same database in the constructor and reused on every insert.
 */
package app.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.UserAuthenticatedFlag;

public final class AuthenticatedFlagDao extends SingleRecordDao {
    public final RoomDatabase database;
    /**
     * Runs the insert-or-replace statement for DATA275_UserAuthenticatedFlag, so a flag with an
     * existing record id overwrites that row.
     */
    public final AuthenticatedFlagInsertion insertionAdapter;

    public AuthenticatedFlagDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new AuthenticatedFlagInsertion(__db);
        new AtomicBoolean(false);
    }

    /**
     * Writes one flag through insert; setTransactionSuccessful is reached only if that succeeds, while endTransaction always
     * runs.
     */
    @Override
    public void insert(final UserAuthenticatedFlag flag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(flag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}

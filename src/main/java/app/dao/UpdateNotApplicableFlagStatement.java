/*
 * Provides the shared UPDATE behind setFlagVisible, which writes 1 or 0 into notApplicableFlag for
 * rows matching both serviceName and relationId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNotApplicableFlagStatement extends SharedSQLiteStatement {
    public UpdateNotApplicableFlagStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE DATA273_CarFlagList SET notApplicableFlag=? WHERE serviceName = ? AND relationId = ?";
        return _query;
    }
}

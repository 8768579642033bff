/*
 * Supplies the DELETE for FUNC372_ContractForOPSCache, which OpsContractCacheDao binds with
 * relation id first and group name second.
 */
package app.cache6;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class OpsContractDeleteQuery extends SharedSQLiteStatement {
    public OpsContractDeleteQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC372_ContractForOPSCache WHERE relationId = ? AND groupName = ?";
    }
}

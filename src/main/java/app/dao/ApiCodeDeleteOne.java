/*
 * Room shared statement that deletes failure rows whose apiCode equals parameter 1, which the
 * caller binds after acquire and before executing.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ApiCodeDeleteOne extends SharedSQLiteStatement {
    public ApiCodeDeleteOne(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA390_TopDisplayDataAcquisitionFailurePerUser WHERE apiCode = ?";
    }
}

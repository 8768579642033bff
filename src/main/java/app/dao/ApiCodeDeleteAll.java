/*
 * Room shared statement that empties the API-code failure table; callers acquire it, execute it,
 * then release it for reuse.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ApiCodeDeleteAll extends SharedSQLiteStatement {
    public ApiCodeDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA390_TopDisplayDataAcquisitionFailurePerUser";
    }
}

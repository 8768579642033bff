package app.dao;

import androidx.room.RoomDatabase;

import app.brand.resources.SharedSqlStatement;

/**
 * No WHERE clause, so running it removes every failure record.
 */
public final class ApiCodeDeleteAll extends SharedSqlStatement {
    public ApiCodeDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA390_TopDisplayDataAcquisitionFailurePerUser";
    }
}

/*
 * Supplies the parameterised DELETE that AcquisitionFailureDao.deleteByKeys binds, matching rows
 * on all three key columns. Placeholders 1 to 3 follow the column order in the WHERE clause.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AcquisitionFailureDeleteQuery extends SharedSQLiteStatement {
    public AcquisitionFailureDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA391_TopDisplayDataAcquisitionFailurePerCar WHERE serviceName = ? AND relationId = ? AND apiCode = ?";
    }
}

/*
 * Supplies the SQL that AcquisitionFailureDao.deleteAll runs. The Room base class compiles it once
 * and reuses the statement across calls.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AcquisitionFailureDeleteAllQuery extends SharedSQLiteStatement {
    public AcquisitionFailureDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DATA391_TopDisplayDataAcquisitionFailurePerCar";
    }
}

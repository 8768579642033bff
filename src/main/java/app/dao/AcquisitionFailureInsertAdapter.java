/*
 * Maps a TopDisplayFailure onto the INSERT that AcquisitionFailureDao.insertItem executes. The
 * Room insertion base class calls bind once per entity before running the statement.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.data.TopDisplayFailure;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AcquisitionFailureInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // The cast throws ClassCastException for any object other than a TopDisplayFailure.
        TopDisplayFailure value = (TopDisplayFailure) o;
        // Each null field binds SQL NULL. Indexes 1 to 3 match the column list in createQuery.
        if (value.serviceName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, value.serviceName);
        }
        if (value.relationId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, value.relationId);
        }
        if (value.apiCode == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, value.apiCode);
        }
    }

    public AcquisitionFailureInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that collides on a uniqueness constraint is deleted and replaced
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `DATA391_TopDisplayDataAcquisitionFailurePerCar` (`serviceName`,`relationId`,`apiCode`) VALUES (?,?,?)";
    }
}

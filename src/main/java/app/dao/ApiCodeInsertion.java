/*
 * Room insertion adapter that writes a TopDisplayFailurePerUser's apiCode as the only column,
 * replacing any row that clashes on a unique constraint.
 */
package app.dao;

import androidx.room.RoomDatabase;

import app.data.TopDisplayFailurePerUser;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ApiCodeInsertion extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object data) {
        // The untyped entity is cast, so any other type throws ClassCastException; a null code is
        // bound as SQL NULL.
        String apiCode = ((TopDisplayFailurePerUser) data).apiCode;
        if (apiCode == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, apiCode);
        }
    }

    public ApiCodeInsertion(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DATA390_TopDisplayDataAcquisitionFailurePerUser` (`apiCode`) VALUES (?)";
    }
}

/*
 * Supplies Room with the SQL that sets mycarfinderUseFlag on matching rows: parameter 1 is the new
 * value, 2 the groupName, 3 the hashedRelationId.
 */
package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MycarfinderUseFlagUpdate extends SharedSQLiteStatement {
    public MycarfinderUseFlagUpdate(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE FUNC094_ServiceInfoResponseCache SET mycarfinderUseFlag=? WHERE groupName = ? AND hashedRelationId = ?";
        return _query;
    }
}

/*
 * Supplies Room with the SQL that sets econnectFlag on matching rows: parameter 1 is the new
 * value, 2 the groupName, 3 the hashedRelationId.
 */
package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EconnectFlagUpdate extends SharedSQLiteStatement {
    public EconnectFlagUpdate(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE FUNC094_ServiceInfoResponseCache SET econnectFlag=? WHERE groupName = ? AND hashedRelationId = ?";
        return _query;
    }
}

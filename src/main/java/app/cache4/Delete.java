/*
 * Supplies Room with the SQL that deletes the rows whose groupName and hashedRelationId equal
 * bound parameters 1 and 2, in that order.
 */
package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class Delete extends SharedSQLiteStatement {
    public Delete(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM FUNC094_ServiceInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        return _query;
    }
}

/*
 * Supplies the SQL for Room's shared, reusable statement that deletes
 * FUNC094_GroupInformationResponseCache rows matching both serviceName and hashedRelationId;
 * callers bind those two values in that order.
 */
package app.cache4;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class GroupInformationDeleteQuery extends SharedSQLiteStatement {
    public GroupInformationDeleteQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM FUNC094_GroupInformationResponseCache WHERE serviceName = ? AND hashedRelationId = ?";
        return query;
    }
}

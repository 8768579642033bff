/*
 * Supplies the SQL for Room's shared, reusable statement that deletes
 * FUNC094_PlanInformationResponseCache rows matching both groupName and hashedRelationId; callers
 * bind the two values in that order.
 */
package app.cache4;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PlanInformationDeleteQuery extends SharedSQLiteStatement {
    public PlanInformationDeleteQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM FUNC094_PlanInformationResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        return query;
    }
}

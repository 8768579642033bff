/*
 * Supplies the SQL for Room's shared, reusable statement that deletes
 * FUNC094_SubOptionGroupInformationResponseCache rows matching both groupName and
 * hashedRelationId; callers bind those values in order.
 */
package app.cache4;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SubOptionGroupDeleteQuery extends SharedSQLiteStatement {
    public SubOptionGroupDeleteQuery(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE FROM FUNC094_SubOptionGroupInformationResponseCache WHERE groupName = ? AND hashedRelationId = ?";
        return query;
    }
}

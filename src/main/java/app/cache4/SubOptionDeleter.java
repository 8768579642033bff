/*
 * A reusable Room delete statement that removes every cached sub-option row matching both the
 * bound group name and hashed relation id.
 */
package app.cache4;

public final class SubOptionDeleter extends androidx.room.SharedSQLiteStatement {
    public SubOptionDeleter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_SubOptionInformationResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}

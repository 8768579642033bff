/*
 * A reusable Room delete statement that removes every cached inclusion-option row whose groupName
 * and hashedRelationId equal the two bound arguments.
 */
package app.cache4;

public final class InclusionOptionDeleter extends androidx.room.SharedSQLiteStatement {
    public InclusionOptionDeleter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_InclusionOptionServiceTypeResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}

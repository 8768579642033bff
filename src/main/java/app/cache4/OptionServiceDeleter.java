/*
 * A reusable Room delete statement that removes every cached option-service row whose
 * optionGroupName and optionRelationId both equal the two bound arguments.
 */
package app.cache4;

public final class OptionServiceDeleter extends androidx.room.SharedSQLiteStatement {
    public OptionServiceDeleter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_OptionServiceInformationResponseCache WHERE optionGroupName = ? AND optionRelationId = ?";
    }
}

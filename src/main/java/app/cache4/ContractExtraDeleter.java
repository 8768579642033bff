/*
 * A reusable Room delete statement that removes every cached contract-extra row matching both a
 * group name and a hashed relation id.
 */
package app.cache4;

public final class ContractExtraDeleter extends androidx.room.SharedSQLiteStatement {
    public ContractExtraDeleter(final androidx.room.RoomDatabase db) {
        super(db);
    }

    @java.lang.Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_ContractExtraResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}

/*
 * Supplies the shared DELETE that removes contract-table rows matching group name and hashed
 * relation id, bound to placeholders in that order.
 */
package app.cache4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class ContractDeleteQuery extends SharedSQLiteStatement {
    public ContractDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM FUNC094_ContractInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}

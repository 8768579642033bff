/*
 * Holds the SQL that sets espoUse on rows matching groupName and hashedRelationId, bound as
 * parameters 1, 2 and 3 in that order.
 */
package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EspoUseUpdate extends SharedSQLiteStatement {
    public EspoUseUpdate(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE FUNC094_ServiceInfoResponseCache SET espoUse=? WHERE groupName = ? AND hashedRelationId = ?";
    }
}

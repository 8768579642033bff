/*
 * Gives Room a reusable statement that deletes member cache rows matching both groupName and
 * hashedRelationId.
 */
package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MemberInfoDelete extends SharedSQLiteStatement {
    public MemberInfoDelete(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_MemberInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}

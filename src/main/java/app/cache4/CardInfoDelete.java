/*
 * Gives Room a reusable statement that deletes card cache rows matching both groupName and
 * hashedRelationId.
 */
package app.cache4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CardInfoDelete extends SharedSQLiteStatement {
    public CardInfoDelete(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC094_CardInfoResponseCache WHERE groupName = ? AND hashedRelationId = ?";
    }
}

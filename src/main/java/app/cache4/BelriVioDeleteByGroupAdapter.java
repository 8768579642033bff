/*
 * Supplies the two-key DELETE used by BelriVioDao.deleteByIds, which clears every fileId stored
 * under one groupName and hashedRelationId.
 */
package app.cache4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class BelriVioDeleteByGroupAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC061_BelriVioList WHERE groupName = ? AND hashedRelationId = ?";
    }

    public BelriVioDeleteByGroupAdapter(RoomDatabase __db) {
        super(__db);
    }
}

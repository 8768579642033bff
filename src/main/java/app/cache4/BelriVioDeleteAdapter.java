/*
 * Supplies the three-key DELETE used by BelriVioDao.deleteByKeys; its placeholders take groupName,
 * hashedRelationId and fileId in that order.
 */
package app.cache4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class BelriVioDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC061_BelriVioList WHERE groupName = ? AND hashedRelationId = ? AND fileId = ?";
    }

    public BelriVioDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }
}

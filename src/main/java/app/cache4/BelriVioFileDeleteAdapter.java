/*
 * Holds a reusable Room statement that deletes FUNC381_BelriVioFile rows matching groupName,
 * hashedRelationId and fileId, with the three values bound in that order.
 */
package app.cache4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class BelriVioFileDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC381_BelriVioFile WHERE groupName = ? AND hashedRelationId = ? AND fileId = ?";
    }

    /**
     * 条件一致削除のアダプタ コンストラクタ
     *
     * @param database データベース参照
     */
    public BelriVioFileDeleteAdapter(final RoomDatabase database) {
        super(database);
    }
}

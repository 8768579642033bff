/*
 * Holds the shared statement that empties FUNC029_SpPassportInfo. Callers acquire it, execute it
 * and release it for reuse, as clearAuthCache does.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SpPassportDeleteAll extends SharedSQLiteStatement {
    public SpPassportDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM FUNC029_SpPassportInfo";
    }
}

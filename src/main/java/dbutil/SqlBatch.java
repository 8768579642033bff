package dbutil;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs several statements on one database, in the order given. A statement that throws stops the
 * batch; the caller's transaction (a migration runs inside one) then rolls the earlier ones back.
 */
public final class SqlBatch {
    private SqlBatch() {
    }

    public static void executeAll(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}

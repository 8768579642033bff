/*
 * Binds SQL NULL to four placeholder indexes of a statement, one after another. Statement
 * placeholder indexes start at 1.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementBinder {
    public static void bindNulls(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }
}

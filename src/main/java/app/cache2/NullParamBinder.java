/*
 * Binds SQL NULL to the three given statement parameter indexes, in the order they are passed.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NullParamBinder {
	public static void bindNulls(SupportSQLiteStatement stmt, int index1, int index2, int index3) {
		stmt.bindNull(index1);
		stmt.bindNull(index2);
		stmt.bindNull(index3);
	}
}

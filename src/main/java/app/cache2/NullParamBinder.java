package app.cache2;

import sqlite.SqliteStatement;

/**
 * Binds SQL NULL to three statement parameters, in the given order.
 */
public final class NullParamBinder {
	public static void bindNulls(SqliteStatement stmt, int index1, int index2, int index3) {
		stmt.bindNull(index1);
		stmt.bindNull(index2);
		stmt.bindNull(index3);
	}
}

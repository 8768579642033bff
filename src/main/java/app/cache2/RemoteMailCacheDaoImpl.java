/*
 * Reads and writes rows of CONF021_DorraTorMailCache through a Room database. insert passes the
 * whole varargs batch to RemoteMailCacheInsertAdapter inside one transaction. getCurrent reads
 * only the row with id 0, and getAll reads every row. Both readers turn each cursor row into a
 * DorraTorMailCache with the same null rules the adapter uses when writing. Both also acquire a
 * pooled query and give it back in a finally block, so the cursor and statement are freed even if
 * mapping throws.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.DorraTorMailCache;
import app.cache3.DorraTorShopRegisterCache;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room DAO over CONF021_DorraTorMailCache; each row maps to an id plus an embedded shop
 * register built from four URL columns.
 */
public final class RemoteMailCacheDaoImpl extends ProfileDao {
	/**
	 * Database that every query and transaction in this DAO runs against.
	 */
	public final RoomDatabase __db;
	/**
	 * Built once per DAO from the same database, so every insert call goes through the same
	 * adapter and its upsert SQL.
	 */
	public final RemoteMailCacheInsertAdapter __insertionAdapterOfCONF021DorraTorMailCache;

	public RemoteMailCacheDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfCONF021DorraTorMailCache = new RemoteMailCacheInsertAdapter(__db);
		new AtomicBoolean(false);
	}

	@Override
	public final void insert(DorraTorMailCache... caches) {
		// Room check that this blocking call is not made from inside a suspending transaction.
		this.__db.assertNotSuspendingTransaction();
		// Begin, mark successful, end: if the adapter throws partway through a batch,
		// setTransactionSuccessful is skipped and endTransaction rolls the batch back, so no part
		// of it is kept.
		this.__db.beginTransaction();
		try {
			// The adapter's SQL is INSERT OR REPLACE. A cache whose row conflicts on a key
			// replaces the stored row instead of failing, so inserting two caches with the same id
			// leaves only the later one.
			this.__insertionAdapterOfCONF021DorraTorMailCache.insert(caches);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public final DorraTorMailCache getCurrent() {
		// The id is fixed in the SQL, so the query takes zero bind arguments and only a row whose
		// id is 0 can be returned.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CONF021_DorraTorMailCache WHERE id = 0", 0);
		this.__db.assertNotSuspendingTransaction();
		// The false argument asks Room not to copy the cursor into memory, so rows are read
		// straight from the database cursor.
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
		DorraTorMailCache _item;
		try {
			// Each lookup throws if the column is absent, so a schema that lacks any of these five
			// names fails here before any row is read.
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfFirstBrandUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "toyotaUrl");
			int _cursorIndexOfFirstBrand19Url = CursorUtil.getColumnIndexOrThrow(_cursor, "toyota19Url");
			int _cursorIndexOfSecondBrandUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lexusUrl");
			int _cursorIndexOfSecondBrand19Url = CursorUtil.getColumnIndexOrThrow(_cursor, "lexus19Url");
			// Stays null when the table has no row with id 0, and that null is what the caller
			// receives.
			_item = null;
			// Only the first row is read, so getCurrent returns at most one object.
			if (_cursor.moveToFirst()) {
				int _tmpId = _cursor.getInt(_cursorIndexOfId);
				DorraTorShopRegisterCache _tmpDorraTorShopRegister = null;
				// The embedded register stays null when all of its columns are null.
				if (!_cursor.isNull(_cursorIndexOfFirstBrandUrl) || !_cursor.isNull(_cursorIndexOfFirstBrand19Url)
						|| !_cursor.isNull(_cursorIndexOfSecondBrandUrl) || !_cursor.isNull(_cursorIndexOfSecondBrand19Url)) {
					// Each URL is null-checked on its own because a register can be partly filled.
					// For example, a row with only lexusUrl set gives a register with that one
					// string and three nulls.
					String _tmpFirstBrandUrl = _cursor.isNull(_cursorIndexOfFirstBrandUrl) ? null : _cursor.getString(_cursorIndexOfFirstBrandUrl);
					String _tmpFirstBrand19Url = _cursor.isNull(_cursorIndexOfFirstBrand19Url) ? null : _cursor.getString(_cursorIndexOfFirstBrand19Url);
					String _tmpSecondBrandUrl = _cursor.isNull(_cursorIndexOfSecondBrandUrl) ? null : _cursor.getString(_cursorIndexOfSecondBrandUrl);
					String _tmpSecondBrand19Url = _cursor.isNull(_cursorIndexOfSecondBrand19Url) ? null : _cursor.getString(_cursorIndexOfSecondBrand19Url);
					_tmpDorraTorShopRegister = new DorraTorShopRegisterCache(_tmpFirstBrandUrl, _tmpFirstBrand19Url, _tmpSecondBrandUrl, _tmpSecondBrand19Url);
				}
				_item = new DorraTorMailCache(_tmpId, _tmpDorraTorShopRegister);
			}
		} finally {
			// Closing the cursor before releasing the statement returns the pooled query only
			// after its results are no longer in use.
			_cursor.close();
			_statement.release();
		}

		return _item;
	}

	@Override
	public final List<DorraTorMailCache> getAll() {
		// Has no WHERE or ORDER BY clause, so every row is returned in whatever order SQLite
		// yields.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CONF021_DorraTorMailCache", 0);
		this.__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false);

		ArrayList<DorraTorMailCache> _result;
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfFirstBrandUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "toyotaUrl");
			int _cursorIndexOfFirstBrand19Url = CursorUtil.getColumnIndexOrThrow(_cursor, "toyota19Url");
			int _cursorIndexOfSecondBrandUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lexusUrl");
			int _cursorIndexOfSecondBrand19Url = CursorUtil.getColumnIndexOrThrow(_cursor, "lexus19Url");
			// Presized to the row count, so the list never has to grow while rows are added.
			_result = new ArrayList<>(_cursor.getCount());

			// The cursor starts before the first row, so this loop visits each row once. An empty
			// table gives an empty list, never null.
			while (_cursor.moveToNext()) {
				int _tmpId = _cursor.getInt(_cursorIndexOfId);
				DorraTorShopRegisterCache _tmpDorraTorShopRegister = null;
				// The embedded register stays null when all of its columns are null.
				if (!_cursor.isNull(_cursorIndexOfFirstBrandUrl) || !_cursor.isNull(_cursorIndexOfFirstBrand19Url)
						|| !_cursor.isNull(_cursorIndexOfSecondBrandUrl) || !_cursor.isNull(_cursorIndexOfSecondBrand19Url)) {
					String _tmpFirstBrandUrl = _cursor.isNull(_cursorIndexOfFirstBrandUrl) ? null : _cursor.getString(_cursorIndexOfFirstBrandUrl);
					String _tmpFirstBrand19Url = _cursor.isNull(_cursorIndexOfFirstBrand19Url) ? null : _cursor.getString(_cursorIndexOfFirstBrand19Url);
					String _tmpSecondBrandUrl = _cursor.isNull(_cursorIndexOfSecondBrandUrl) ? null : _cursor.getString(_cursorIndexOfSecondBrandUrl);
					// Same null check as the three lines above, written as an if statement; the
					// result is identical.
					String _tmpSecondBrand19Url = null;
					if (!_cursor.isNull(_cursorIndexOfSecondBrand19Url)) {
						_tmpSecondBrand19Url = _cursor.getString(_cursorIndexOfSecondBrand19Url);
					}
					_tmpDorraTorShopRegister = new DorraTorShopRegisterCache(_tmpFirstBrandUrl, _tmpFirstBrand19Url, _tmpSecondBrandUrl, _tmpSecondBrand19Url);
				}
				_result.add(new DorraTorMailCache(_tmpId, _tmpDorraTorShopRegister));
			}
		} finally {
			_cursor.close();
			_statement.release();
		}

		return _result;
	}
}

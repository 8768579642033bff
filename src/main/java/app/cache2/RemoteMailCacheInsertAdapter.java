/*
 * Gives Room's insertion adapter the upsert SQL for CONF021_DorraTorMailCache and writes each
 * entity's fields into the prepared statement. The DAO calls the inherited insert, which calls
 * bind and then runs the statement once for each entity it is given.
 */
package app.cache2;

import androidx.room.RoomDatabase;

import app.cache3.DorraTorMailCache;
import app.cache3.DorraTorShopRegisterCache;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a DorraTorMailCache to the five parameters of the insert statement, in column
 * order.
 */
public final class RemoteMailCacheInsertAdapter extends EntityInsertionAdapter {
	public RemoteMailCacheInsertAdapter(RoomDatabase db) {
		super(db);
	}

	@Override
	public final String createQuery() {
		// The column order here sets the parameter positions that bind uses. OR REPLACE means a
		// row that conflicts on a key is deleted and replaced by the new values.
		return "INSERT OR REPLACE INTO `CONF021_DorraTorMailCache` (`id`,`toyotaUrl`,`toyota19Url`,`lexusUrl`,`lexus19Url`) VALUES (?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement stmt, Object o) {
		// Any object that is not a DorraTorMailCache throws ClassCastException here.
		DorraTorMailCache value = (DorraTorMailCache) o;
		// The id is written as a long into parameter 1.
		stmt.bindLong(1, value.id);
		DorraTorShopRegisterCache _tmpDorraTorShopRegister = value.dorraTorShopRegister;
		// A present register writes each URL as a string, or NULL if that URL is null.
		if (_tmpDorraTorShopRegister != null) {
			String _tmp = _tmpDorraTorShopRegister.firstBrandUrl;
			if (_tmp == null) {
				stmt.bindNull(2);
			} else {
				stmt.bindString(2, _tmp);
			}

			_tmp = _tmpDorraTorShopRegister.firstBrand19Url;
			if (_tmp == null) {
				stmt.bindNull(3);
			} else {
				stmt.bindString(3, _tmp);
			}

			_tmp = _tmpDorraTorShopRegister.secondBrandUrl;
			if (_tmp == null) {
				stmt.bindNull(4);
			} else {
				stmt.bindString(4, _tmp);
			}

			_tmp = _tmpDorraTorShopRegister.secondBrand19Url;
			if (_tmp == null) {
				stmt.bindNull(5);
			} else {
				stmt.bindString(5, _tmp);
			}
		} else {
			// With no register, all four URL columns become NULL. The reader then rebuilds a null
			// register, so a register whose four URLs are all null also comes back as null, not as
			// an empty register.
			NullParamBinder.bindNulls(stmt, 2, 3, 4);
			stmt.bindNull(5);
		}

	}
}

/*
 * Stores TorsaRelCache entities in CONF022_TorsaRelCache through Room. insert hands the whole
 * varargs batch to TorsaRelInsertAdapter inside one transaction. getAll reads every row and
 * rebuilds two groups of five URLs and a month count from twelve flat columns. Reading follows the
 * adapter's null rules, so a group written as null comes back as null, and so does a group whose
 * fields are all null.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.DriveDiagnoseHistoryCache;
import app.cache3.TorsaRelCache;
import app.cache3.MainBrandInsuranceUrls;
import app.cache3.LuxuryBrandInsuranceUrls;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room DAO over CONF022_TorsaRelCache; each row holds an id, two brand insurance infos and a
 * history, each stored as nullable embedded columns.
 */
public final class TorsaRelDaoImpl extends TorsaRelDao {
	/**
	 * Database that the transaction and query in this DAO run against.
	 */
	public final RoomDatabase __db;
	/**
	 * Built once from the same database and reused for every insert batch.
	 */
	public final TorsaRelInsertAdapter __insertionAdapterOfCONF022TorsaRelCache;

	public TorsaRelDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfCONF022TorsaRelCache = new TorsaRelInsertAdapter(__db);
		new AtomicBoolean(false);
	}

	@Override
	public final void insert(TorsaRelCache... diagnoses) {
		// Room check that this blocking call is not made from inside a suspending transaction.
		this.__db.assertNotSuspendingTransaction();
		// If the adapter throws on any entity, setTransactionSuccessful is skipped and
		// endTransaction rolls back the whole batch.
		this.__db.beginTransaction();
		try {
			// The adapter's SQL is INSERT OR REPLACE, so an entity that conflicts on a key
			// overwrites the stored row.
			this.__insertionAdapterOfCONF022TorsaRelCache.insert(diagnoses);
			this.__db.setTransactionSuccessful();
		} finally {
			this.__db.endTransaction();
		}
	}

	@Override
	public final List<TorsaRelCache> getAll() {
		// Takes zero bind arguments and has no ORDER BY clause, so row order is whatever SQLite
		// returns.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CONF022_TorsaRelCache", 0);
		this.__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(this.__db, _statement, false);

		ArrayList<TorsaRelCache> _result;
		try {
			// These names must match the columns in TorsaRelInsertAdapter.createQuery, or
			// the lookup fails before any row is read.
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfPcSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pcSiteUrl");
			int _cursorIndexOfFirstBrandAioiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "toyota_aioiUrl");
			int _cursorIndexOfFirstBrandTokyokaijyoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "toyota_tokyokaijyoUrl");
			int _cursorIndexOfFirstBrandMitsuisumitomoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "toyota_mitsuisumitomoUrl");
			int _cursorIndexOfFirstBrandSompojapanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "toyota_sompojapanUrl");
			int _cursorIndexOfSecondBrandPcSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lexusPcSiteUrl");
			int _cursorIndexOfSecondBrandAioiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lexus_aioiUrl");
			int _cursorIndexOfSecondBrandTokyokaijyoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lexus_tokyokaijyoUrl");
			int _cursorIndexOfSecondBrandMitsuisumitomoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lexus_mitsuisumitomoUrl");
			int _cursorIndexOfSecondBrandSompojapanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lexus_sompojapanUrl");
			int _cursorIndexOfNumberOfHistoryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfHistoryMonth");
			// Presized to the row count, so an empty table yields an empty list rather than null.
			_result = new ArrayList<>(_cursor.getCount());

			while (_cursor.moveToNext()) {
				// The id column becomes the diagnosis id, the first constructor argument below.
				int _tmpDiagnosisId = _cursor.getInt(_cursorIndexOfId);

				// Each embedded object stays null when all of its columns are null.
				MainBrandInsuranceUrls _tmpFirstBrandInsuranceInfo;
				// A group is rebuilt if any one of its five columns is set. For example, a row
				// with only toyota_sompojapanUrl set gives a MainBrandInsuranceUrls with four
				// nulls and that one string.
				if (_cursor.isNull(_cursorIndexOfPcSiteUrl) && _cursor.isNull(_cursorIndexOfFirstBrandAioiUrl)
						&& _cursor.isNull(_cursorIndexOfFirstBrandTokyokaijyoUrl) && _cursor.isNull(_cursorIndexOfFirstBrandMitsuisumitomoUrl)
						&& _cursor.isNull(_cursorIndexOfFirstBrandSompojapanUrl)) {
					_tmpFirstBrandInsuranceInfo = null;
				} else {
					String _tmpPcSiteUrl = _cursor.isNull(_cursorIndexOfPcSiteUrl) ? null : _cursor.getString(_cursorIndexOfPcSiteUrl);
					String _tmpAioiUrl = _cursor.isNull(_cursorIndexOfFirstBrandAioiUrl) ? null : _cursor.getString(_cursorIndexOfFirstBrandAioiUrl);
					String _tmpTokyokaijyoUrl = _cursor.isNull(_cursorIndexOfFirstBrandTokyokaijyoUrl) ? null : _cursor.getString(_cursorIndexOfFirstBrandTokyokaijyoUrl);
					String _tmpMitsuisumitomoUrl = _cursor.isNull(_cursorIndexOfFirstBrandMitsuisumitomoUrl) ? null : _cursor.getString(_cursorIndexOfFirstBrandMitsuisumitomoUrl);
					String _tmpSompojapanUrl = _cursor.isNull(_cursorIndexOfFirstBrandSompojapanUrl) ? null : _cursor.getString(_cursorIndexOfFirstBrandSompojapanUrl);
					_tmpFirstBrandInsuranceInfo = new MainBrandInsuranceUrls(_tmpPcSiteUrl, _tmpAioiUrl, _tmpTokyokaijyoUrl, _tmpMitsuisumitomoUrl, _tmpSompojapanUrl);
				}

				// Same rule for the second group over its own five columns, independent of the
				// first group's result.
				LuxuryBrandInsuranceUrls _tmpSecondBrandInsuranceInfo;
				if (_cursor.isNull(_cursorIndexOfSecondBrandPcSiteUrl) && _cursor.isNull(_cursorIndexOfSecondBrandAioiUrl)
						&& _cursor.isNull(_cursorIndexOfSecondBrandTokyokaijyoUrl) && _cursor.isNull(_cursorIndexOfSecondBrandMitsuisumitomoUrl)
						&& _cursor.isNull(_cursorIndexOfSecondBrandSompojapanUrl)) {
					_tmpSecondBrandInsuranceInfo = null;
				} else {
					String _tmpSecondBrandPcSiteUrl = _cursor.isNull(_cursorIndexOfSecondBrandPcSiteUrl) ? null : _cursor.getString(_cursorIndexOfSecondBrandPcSiteUrl);
					String _tmpSecondBrandAioiUrl = _cursor.isNull(_cursorIndexOfSecondBrandAioiUrl) ? null : _cursor.getString(_cursorIndexOfSecondBrandAioiUrl);
					String _tmpSecondBrandTokyokaijyoUrl = _cursor.isNull(_cursorIndexOfSecondBrandTokyokaijyoUrl) ? null : _cursor.getString(_cursorIndexOfSecondBrandTokyokaijyoUrl);
					String _tmpSecondBrandMitsuisumitomoUrl = _cursor.isNull(_cursorIndexOfSecondBrandMitsuisumitomoUrl) ? null : _cursor.getString(_cursorIndexOfSecondBrandMitsuisumitomoUrl);
					String _tmpSecondBrandSompojapanUrl = _cursor.isNull(_cursorIndexOfSecondBrandSompojapanUrl) ? null : _cursor.getString(_cursorIndexOfSecondBrandSompojapanUrl);
					_tmpSecondBrandInsuranceInfo = new LuxuryBrandInsuranceUrls(_tmpSecondBrandPcSiteUrl, _tmpSecondBrandAioiUrl, _tmpSecondBrandTokyokaijyoUrl, _tmpSecondBrandMitsuisumitomoUrl, _tmpSecondBrandSompojapanUrl);
				}

				DriveDiagnoseHistoryCache _tmpDriveDiagnoseHistory;
				// Only NULL means no history. A stored 0 still gives a DriveDiagnoseHistoryCache
				// with a month count of 0.
				if (!_cursor.isNull(_cursorIndexOfNumberOfHistoryMonth)) {
					int _tmpNumberOfHistoryMonth = _cursor.getInt(_cursorIndexOfNumberOfHistoryMonth);
					_tmpDriveDiagnoseHistory = new DriveDiagnoseHistoryCache(_tmpNumberOfHistoryMonth);
				} else {
					_tmpDriveDiagnoseHistory = null;
				}

				// The arguments follow the constructor's order: id, first group, second group,
				// history.
				_result.add(new TorsaRelCache(_tmpDiagnosisId, _tmpFirstBrandInsuranceInfo, _tmpSecondBrandInsuranceInfo, _tmpDriveDiagnoseHistory));
			}
		} finally {
			// Runs even if mapping throws, closing the cursor and then giving the pooled query
			// back.
			_cursor.close();
			_statement.release();
		}

		return _result;
	}
}

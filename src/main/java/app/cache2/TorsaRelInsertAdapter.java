/*
 * Gives Room the upsert SQL for CONF022_TorsaRelCache and flattens one TorsaRelCache into it. The
 * id comes first, then each URL of the two insurance groups, then the history month count. Room's
 * inherited insert calls bind for each entity before running the statement, and every path through
 * bind sets all twelve parameters. A null group or a null history becomes NULL columns, which
 * TorsaRelDaoImpl.getAll turns back into null objects.
 */
package app.cache2;

import androidx.room.RoomDatabase;

import app.cache3.DriveDiagnoseHistoryCache;
import app.cache3.TorsaRelCache;
import app.cache3.MainBrandInsuranceUrls;
import app.cache3.LuxuryBrandInsuranceUrls;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a TorsaRelCache to twelve parameters: 1 is the id, 2 to 6 first-brand URLs, 7 to 11
 * second-brand URLs, 12 the month count.
 */
public final class TorsaRelInsertAdapter extends EntityInsertionAdapter {
	public TorsaRelInsertAdapter(RoomDatabase db) {
		super(db);
	}

	@Override
	public final String createQuery() {
		// The column order sets the parameter positions in bind. Reordering the columns means
		// changing bind's indexes and keeping these names in step with the reader's column
		// lookups.
		return "INSERT OR REPLACE INTO `CONF022_TorsaRelCache` (`id`,`pcSiteUrl`,`toyota_aioiUrl`,`toyota_tokyokaijyoUrl`,`toyota_mitsuisumitomoUrl`,`toyota_sompojapanUrl`,`lexusPcSiteUrl`,`lexus_aioiUrl`,`lexus_tokyokaijyoUrl`,`lexus_mitsuisumitomoUrl`,`lexus_sompojapanUrl`,`numberOfHistoryMonth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement stmt, Object o) {
		// Any object that is not a TorsaRelCache throws ClassCastException here.
		TorsaRelCache value = (TorsaRelCache) o;
		stmt.bindLong(1, value.diagnosisId);
		// The toyotaInsuranceInfo field fills parameters 2 to 6, the columns that getAll reads
		// into its first group.
		MainBrandInsuranceUrls _tmpFirstBrandInsuranceInfo = value.toyotaInsuranceInfo;
		String _tmp;
		if (_tmpFirstBrandInsuranceInfo != null) {
			_tmp = _tmpFirstBrandInsuranceInfo.pcSiteUrl;
			if (_tmp == null) {
				stmt.bindNull(2);
			} else {
				stmt.bindString(2, _tmp);
			}

			_tmp = _tmpFirstBrandInsuranceInfo.aioiUrl;
			if (_tmp == null) {
				stmt.bindNull(3);
			} else {
				stmt.bindString(3, _tmp);
			}

			_tmp = _tmpFirstBrandInsuranceInfo.tokyokaijyoUrl;
			if (_tmp == null) {
				stmt.bindNull(4);
			} else {
				stmt.bindString(4, _tmp);
			}

			_tmp = _tmpFirstBrandInsuranceInfo.mitsuisumitomoUrl;
			if (_tmp == null) {
				stmt.bindNull(5);
			} else {
				stmt.bindString(5, _tmp);
			}

			_tmp = _tmpFirstBrandInsuranceInfo.sompojapanUrl;
			if (_tmp == null) {
				stmt.bindNull(6);
			} else {
				stmt.bindString(6, _tmp);
			}
		} else {
			// Parameters 2 to 5 go through StatementBinder.bindNulls, and parameter 6 is bound
			// NULL here, so a null first group leaves every one of its columns NULL.
			StatementBinder.bindNulls(stmt, 2, 3, 4, 5);
			stmt.bindNull(6);
		}

		// The lexusInsuranceInfo field fills parameters 7 to 11, the second group's columns.
		LuxuryBrandInsuranceUrls _tmpSecondBrandInsuranceInfo = value.lexusInsuranceInfo;
		if (_tmpSecondBrandInsuranceInfo != null) {
			// This group's site URL field is lexusPcSiteUrl, unlike pcSiteUrl in the first group,
			// and it goes to the lexusPcSiteUrl column.
			_tmp = _tmpSecondBrandInsuranceInfo.lexusPcSiteUrl;
			if (_tmp == null) {
				stmt.bindNull(7);
			} else {
				stmt.bindString(7, _tmp);
			}

			_tmp = _tmpSecondBrandInsuranceInfo.aioiUrl;
			if (_tmp == null) {
				stmt.bindNull(8);
			} else {
				stmt.bindString(8, _tmp);
			}

			_tmp = _tmpSecondBrandInsuranceInfo.tokyokaijyoUrl;
			if (_tmp == null) {
				stmt.bindNull(9);
			} else {
				stmt.bindString(9, _tmp);
			}

			_tmp = _tmpSecondBrandInsuranceInfo.mitsuisumitomoUrl;
			if (_tmp == null) {
				stmt.bindNull(10);
			} else {
				stmt.bindString(10, _tmp);
			}

			_tmp = _tmpSecondBrandInsuranceInfo.sompojapanUrl;
			if (_tmp == null) {
				stmt.bindNull(11);
			} else {
				stmt.bindString(11, _tmp);
			}
		} else {
			// Parameters 7 to 10 go through StatementBinder.bindNulls, and parameter 11 is bound
			// NULL here, so a null second group leaves every one of its columns NULL.
			StatementBinder.bindNulls(stmt, 7, 8, 9, 10);
			stmt.bindNull(11);
		}

		DriveDiagnoseHistoryCache _tmpDriveDiagnoseHistory = value.driveDiagnoseHistory;
		if (_tmpDriveDiagnoseHistory != null) {
			// The month count is written as a long. A count of 0 is stored as 0, not NULL, so it
			// reads back as a history rather than null.
			stmt.bindLong(12, _tmpDriveDiagnoseHistory.numberOfHistoryMonth);
		} else {
			stmt.bindNull(12);
		}

	}
}

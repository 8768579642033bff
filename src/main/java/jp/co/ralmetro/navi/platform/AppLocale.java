/*
 * Holds the app's fixed table of supported locales, each pairing an internal numeric code with a
 * language and a country, and maps a code to a java.util.Locale. The static LOCALES table is all
 * null until getDefault fills it, so getDefault must run before toLocale; each getDefault call
 * rebuilds the thirteen entries and returns the Japanese one.
 */
package jp.co.ralmetro.navi.platform;

import java.util.Locale;

/**
 * ロケール関連クラス
 */
public final class AppLocale {
	/** システムで対応しているロケールコード */
	public static final AppLocale[] LOCALES = new AppLocale[13];

	/** ロケールコード */
	public final int code;
	/** 言語コード */
	public final String language;
	/** 国コード */
	public final String country;

	/**
	 * コンストラクター
	 * @param code ロケールコード
	 * @param language 言語コード
	 * @param country 国コード
	 */
	public AppLocale(final int code, final String language, final String country) {
		this.code = code;
		this.language = language;
		this.country = country;
	}

	/**
	 * ロケール一覧を設定し、デフォルトのロケールを取得
	 */
	public static AppLocale getDefault()
	{
		LOCALES[0] = new AppLocale(  0, "ja", "JP");
		// Codes do not follow array order (index 1 holds code 2, index 2 holds code 1), so lookups
		// must search by code, never by index.
		LOCALES[1] = new AppLocale(  2, "en", "");
		LOCALES[2] = new AppLocale(  1, "en", "US");
		LOCALES[3] = new AppLocale( 40, "en", "IN");
		LOCALES[4] = new AppLocale( 25, "ar", "SA");
		LOCALES[5] = new AppLocale( 32, "es", "MX");
		LOCALES[6] = new AppLocale( 31, "fr", "CA");
		LOCALES[7] = new AppLocale( 26, "th", "TH");
		LOCALES[8] = new AppLocale( 41, "hi", "IN");
		LOCALES[9] = new AppLocale( 16, "zh", "CH");
		LOCALES[10] = new AppLocale( 17, "zh", "HK");
		LOCALES[11] = new AppLocale( 39, "zh", "TW");
		LOCALES[12] = new AppLocale( 18, "ko", "KR");
		return LOCALES[0];
	}

	/**
	 * java.util.Locale取得
	 * @param languageCode ロケールコード
	 * @return 対応するロケール情報（該当なしの場合は言語・国とも空）
	 */
	public final Locale toLocale(final int languageCode) {
		// Language and country come from two separate scans, each stopping at the first entry with
		// that code and a non-empty value; e.g. code 1 gives Locale("en", "US"), code 2 gives
		// ("en", "") because its country is empty, and an unknown code gives ("", "").
		String languageID = "";
		String countryID = "";
		for (int i = 0; (languageID.isEmpty()) && (i < LOCALES.length); i++ )
		{
			if( languageCode == LOCALES[i].code)
			{
				languageID = LOCALES[i].language;
			}
		}
		for (int i = 0; (countryID.isEmpty()) && (i < LOCALES.length); i++ )
		{
			if( languageCode == LOCALES[i].code)
			{
				countryID = LOCALES[i].country;
			}
		}
		return new Locale(languageID, countryID);
	}
}

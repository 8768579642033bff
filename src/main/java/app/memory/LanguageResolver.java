/*
 * Turns the primary locale of a Configuration into the navigation Language enum, logs the input
 * and the result, and returns it. Only the language code decides the result, except for English,
 * where the country code also counts. It is a single static method with no state, so calls may
 * come in any order.
 */
package app.memory;

import android.content.res.Configuration;

import java.util.Locale;

import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.navi.Language;

/**
 * Utility class for language and country conversion
 */
public final class LanguageResolver {

    /**
     * Get the language settings in enum type.
     *
     * @param conf Configuration
     * @return Enum value for language
     */
    public static Language resolveLanguage(Configuration conf) {
        Locale locale = UiUtils.getPrimaryLocale(conf);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        Language lang;
        // Matching is exact and case-sensitive on the locale's language code, so only the four
        // listed codes get a specific mapping.
        switch(language) {
            case "ja":
                lang = Language.JAPANESE;
                break;
            case "en":
                // English with country JP gets its own variant; any other English country, or
                // none, falls to plain ENGLISH.
                if ("JP".equals(country)) {
                    lang = Language.ENGLISH_JPN;
                } else {
                    lang = Language.ENGLISH;
                }
                break;
            case "fr":
                lang = Language.FRENCH;
                break;
            case "es":
                lang = Language.SPANISH;
                break;
            // Any other language code, an empty one included, falls back to JAPANESE, so the
            // method never returns null.
            default:
                lang = Language.JAPANESE;
                break;
        }
        HmiLog.logInfo("a.g", StringConcat5.concat(
                "getCurrentLanguage Language=", language,
                " Country=", country,
                " return=").append(lang).toString());

        return lang;
    }
}

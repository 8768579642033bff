/*
 * Joins a string with the ApiResult's text form by plain string concatenation.
 */
package app.settingnotification;

import androidx.annotation.NonNull;

import app.veldevex.ApiResult;

public final class StringConcatUtil {
    public static String concat(@NonNull String str, @NonNull ApiResult apiResult) {
    	return str + apiResult;
    }
}

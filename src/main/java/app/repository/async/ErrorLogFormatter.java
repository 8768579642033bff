/*
 * Builds a log line by appending an API result's string form to a prefix.
 */
package app.repository.async;

import api.result.ApiResult;

public final class ErrorLogFormatter {
    public static String format(String prefix, ApiResult error) {
        return prefix + error;
    }
}

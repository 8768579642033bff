/*
 * Appends the string form of a token-refresh failure result to an existing message.
 */
package app.repository.async;

import app.veldevex.ApiResult;

public final class MessageConcatenator {
    
    public static String concat(String existing, ApiResult.FailureTokenRefresh appended) {
        return existing + appended;
    }
}

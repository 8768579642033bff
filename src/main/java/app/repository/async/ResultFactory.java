/*
 * Logs a formatted debug message through the given Timber logger, then wraps the flag in a
 * car-changed failure result.
 */
package app.repository.async;

import app.veldevex.ApiResult;
import timber.log.Timber;

public final class ResultFactory {
    
    public static ApiResult.FailureCarChanged createResult(Timber.Forest logger, String message, Object[] values, boolean flag) {
        logger.d(message, values);
        return new ApiResult.FailureCarChanged(flag);
    }
}

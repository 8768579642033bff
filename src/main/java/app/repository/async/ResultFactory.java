package app.repository.async;

import app.veldevex.ApiResult;

public final class ResultFactory {
    
    /**
     * Logs the message with its values first, then returns a car-changed failure carrying flag.
     */
    public static ApiResult.FailureCarChanged createResult(zh.DNRdD_2.DNRdD_3 logger, String message, Object[] values, boolean flag) {
        logger.DNRdD(message, values);
        return new ApiResult.FailureCarChanged(flag);
    }
}

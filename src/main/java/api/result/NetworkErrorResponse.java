package api.result;

import java.util.Objects;

/**
 * No usable answer came back from the opposite API: the call threw, or the reply had no body to
 * read. ApiResultFactory passes "unknown error" when the reply or throwable carries no message.
 */
public final class NetworkErrorResponse<T> extends ApiResult<T> {
    public final String apiCode;
    public final String errorMessage;
    public final Throwable exception;

    public NetworkErrorResponse(String apiCode, String errorMessage, Throwable exception) {
        this.apiCode = apiCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    public final String getApiCode() {
        return apiCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final Throwable getException() {
        return exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkErrorResponse<?>)) {
            return false;
        }
        NetworkErrorResponse<?> that = (NetworkErrorResponse<?>) other;
        return Objects.equals(apiCode, that.apiCode) && Objects.equals(errorMessage, that.errorMessage)
                && Objects.equals(exception, that.exception);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apiCode, errorMessage, exception);
    }

    @Override
    public String toString() {
        return "OppositeApiNetworkErrorResponse(apiCode=" + apiCode + ", errorMessage=" + errorMessage
                + ", exception=" + exception + ")";
    }
}

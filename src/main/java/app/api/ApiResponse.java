/*
 * Turns a Retrofit Response into one of three outcomes: a success holding the body, an error
 * holding the status, or a failure holding a message.
 */
package app.api;

import retrofit2.Response;

public abstract class ApiResponse<T> {
    public static final ResponseFactory factory = new ResponseFactory();

    public static final class ResponseFactory {
        public final ApiResponse parse(Response<?> result) {
            ApiResponse apiErrorResponse;
            if (!result.isSuccessful()) {

                // An unsuccessful reply with no error body source becomes a message-only failure;
                // otherwise only the status is kept, e.g. a 404 with an error body becomes
                // ApiErrorResponse(404).
                if ((result.errorBody() != null ? result.errorBody().source() : null) == null) {
                    String message = result.message();
                    apiErrorResponse = new ApiNetworkErrorResponse(message != null ? message : "unknown error", new NullPointerException("Response error body is null or empty"));
                } else {
                    apiErrorResponse = new ApiErrorResponse(result.code());
                }
            } else if (result.body() != null) {
                apiErrorResponse = new ApiSuccessResponse(result.code(), result.body());
            } else {
                // A successful code with a null body, such as a 204, still counts as a failure,
                // using the reply message or "unknown error" when that is null.
                String message2 = result.message();
                apiErrorResponse = new ApiNetworkErrorResponse(message2 != null ? message2 : "unknown error", new NullPointerException("Response body is null or empty"));
            }
            return apiErrorResponse;
        }
    }
}

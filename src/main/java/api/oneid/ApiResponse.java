/*
 * Turns a Retrofit response or a thrown exception into one subtype of ApiResponse, through the
 * shared factory instance. fromResponse returns ApiSuccess for a 2xx reply with a body,
 * NetworkErrorResponse when the body or error body is missing or parses to null,
 * TokenRefreshFailureResponse when the parsed error code is in tokenRefreshErrorCodes, and
 * ApiErrorResponse for any other parsed error. fromThrowable wraps a Throwable as a
 * NetworkErrorResponse.
 */
package api.oneid;

import retrofit2.Response;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.ResponseBody;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.remote.oneid.OneIdResponseError;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType;

import kotlin.collections.CollectionsKt;

import okio.BufferedSource;
import com.squareup.moshi.Moshi;

/**
 * IDAPIのレスポンスのハンドリングを行う基底クラス
 */
public abstract class ApiResponse<T> {

    /**
     * レスポンス生成用のファクトリー
     */
    public static final ApiResponse.ApiResponseFactory factory = new ApiResponse.ApiResponseFactory();

    /**
     * fromResponse matches the parsed error code against this list with contains, so adding a code
     * here reroutes it from ApiErrorResponse to TokenRefreshFailureResponse.
     */
    public static final List<String> tokenRefreshErrorCodes = CollectionsKt.listOf("invalid_grant");

    public static final class ApiResponseFactory {

        public ApiResponseFactory() {
        }

        /**
         * [ApiResult]を元にレスポンスのインスタンスを作成
         * @param apiCode APIを示す識別子
         * @param response 実行されたAPIのレスポンス
         */
        public final <T> ApiResponse<T> fromResponse(final String apiCode, final Response<T> response) throws java.io.IOException {
            // Retrofit reports success for status codes 200 to 299.
            final boolean successful = response.isSuccessful();
            final String unknownError = "unknown error";
            ApiResponse<T> apiResponse;
            if (successful) {
                final T body = response.body();
                // A 2xx reply can still have no body, for example 204 No Content, which Retrofit
                // returns as null; that case becomes a NetworkErrorResponse carrying an NPE rather
                // than a success.
                if (body == null) {
                    final NetworkErrorResponse<T> networkErrorResponse = new NetworkErrorResponse<T>(apiCode, response.message() != null ? response.message() : unknownError, new NullPointerException("Response body is null or empty"));
                    apiResponse = networkErrorResponse;
                } else {
                    final ApiSuccess<T> apiSuccess = new ApiSuccess<T>(apiCode, response.code(), (T) body);
                    apiResponse = apiSuccess;
                }
            } else {
                final ResponseBody errorContent = response.errorBody();
                BufferedSource source;
                if (errorContent != null) {
                    source = errorContent.source();
                } else {
                    source = null;
                }
                // With no error body there is no error code to read, so the reply is reported as a
                // network error.
                if (source == null) {
                    final NetworkErrorResponse<T> networkErrorResponse2 = new NetworkErrorResponse<T>(apiCode, response.message() != null ? response.message() : unknownError, new NullPointerException("Response error body is null or empty"));
                    apiResponse = networkErrorResponse2;
                } else {
                    // A new Moshi instance with Kotlin reflection support is built for every error
                    // reply; fromJson throws on malformed JSON, and that exception leaves this
                    // method instead of becoming a response.
                    final Moshi.Builder builder = new Moshi.Builder();
                    builder.add(new KotlinJsonAdapterFactory());
                    final OneIdResponseError errorBody = (OneIdResponseError) builder.build().adapter(OneIdResponseError.class).fromJson(source);
                    // A body that parses to JSON null is treated like a missing body.
                    if (errorBody == null) {
                        final NetworkErrorResponse<T> networkErrorResponse3 = new NetworkErrorResponse<T>(apiCode, response.message() != null ? response.message() : unknownError, new NullPointerException("Response body is null or empty"));
                        apiResponse = networkErrorResponse3;
                    } else if (ApiResponse.tokenRefreshErrorCodes.contains(errorBody.getError())) {
                        // Example: a 400 whose parsed error is invalid_grant becomes
                        // TokenRefreshFailureResponse(apiCode, 400, "invalid_grant",
                        // TOKEN_REFRESH_FAILURE).
                        final TokenRefreshFailureResponse<T> tokenRefreshFailureResponse = new TokenRefreshFailureResponse<T>(apiCode, response.code(), errorBody.getError(), OppositeApiFailureLogoutType.TOKEN_REFRESH_FAILURE);
                        apiResponse = tokenRefreshFailureResponse;
                    } else {
                        final ApiErrorResponse<T> apiErrorResponse = new ApiErrorResponse<T>(apiCode, response.code(), errorBody.getError(), errorBody);
                        apiResponse = apiErrorResponse;
                    }
                }
            }
            return apiResponse;
        }

        /**
         * 例外を元にレスポンスのインスタンスを作成
         * @param apiCode APIを示す識別子
         * @param e 例外
         */
        public final <T> NetworkErrorResponse<T> fromThrowable(final String apiCode, final Throwable e) {
            final String message = e.getMessage();
            // A Throwable with no message still gets "unknown error", because NetworkErrorResponse
            // rejects a null errorMessage.
            return new NetworkErrorResponse<T>(apiCode, message == null ? "unknown error" : message, e);
        }
    }
}

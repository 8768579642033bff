/*
 * Defines the base of the API outcome family and the factory that turns a Retrofit response or a
 * thrown error into one concrete case. fromResponse first splits on HTTP success: failed calls are
 * classified by their JSON error body, and successful ones by a result code the caller passes in.
 * Either path falls back to NetworkErrorResponse when no body can be read. The four static code
 * lists are shared by both paths and decide which token or maintenance case is built.
 */
package api.result;

import kotlin.collections.CollectionsKt;
import com.squareup.moshi.Moshi;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeResponseError;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import retrofit2.Response;

import java.util.List;

public abstract class ApiResult<T> {

    /**
     * Shared factory with no state of its own; its methods read only their arguments and the
     * static lists below.
     */
    public static final ApiResultFactory factory;
    /**
     * sessionCodes, networkCodes and maintenanceCodes are merged into one set to decide whether to
     * build a TokenExpiresResponse, and then each list alone sets one of its three flags; repeated
     * entries change nothing, since only contains is used.
     */
    public static final List<String> sessionCodes;
    public static final List<String> networkCodes;
    public static final List<String> maintenanceCodes;
    /**
     * Checked before the merged set, so a code listed here yields TokenRefreshFailureResponse even
     * if another list also held it.
     */
    public static final List<String> tokenRefreshCodes;

    static {
        factory = new ApiResultFactory();
        sessionCodes = CollectionsKt.listOf(new String[]{"10000201", "10000202", "11001203", "10000201", "10000202", "10000302", "10000201", "10000202", "10000201", "10000202", "10000201", "10000202", "10000201", "10000202", "10000201", "10000201", "10000202", "10000201", "10000202", "10000201", "10000202"});
        networkCodes = CollectionsKt.listOf(new String[]{"10000201", "10000202", "10000201", "10000202", "10000301", "10000302", "10000201", "10000202", "10000201", "10000202", "10000201", "10000202", "10000201", "10000202", "10000201", "10000201", "10000202", "10000201", "10000202", "10000201", "10000202"});
        maintenanceCodes = CollectionsKt.listOf(new String[]{"10000303", "10000303", "10000303"});
        tokenRefreshCodes = CollectionsKt.listOf(new String[]{"11001202", "11002103"});
    }

    public static final class ApiResultFactory {

        /**
         * Wraps a thrown error, using its message, or "unknown error" when that message is null.
         */
        public final <T> NetworkErrorResponse<T> fromThrowable(String apiCode, Throwable throwable) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "unknown error";
            }
            return new NetworkErrorResponse<>(apiCode, message, throwable);
        }

        /**
         * apiResultCode is read only on the success path, while the error path takes the code from
         * the parsed body. A null apiResultCode skips both code checks and gives SuccessResponse.
         * An IOException raised while reading the error body goes to the caller.
         */
        public final <T> ApiResult<T> fromResponse(String apiCode, Response<T> response, String apiResultCode) throws java.io.IOException {
            if (!response.isSuccessful()) {

                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    BufferedSource bufferedSource = errorBody.source();
                    if (bufferedSource != null) {
                        // A new Moshi instance with Kotlin reflection support is built for each
                        // failed response, to parse the error body as OppositeResponseError.
                        Moshi.Builder builder = new Moshi.Builder();
                        builder.add(new KotlinJsonAdapterFactory());

                        Object objFromJson = builder.build().adapter(OppositeResponseError.class).fromJson(bufferedSource);
                        if (objFromJson != null) {
                            OppositeResponseError error = (OppositeResponseError) objFromJson;
                            // Status 503 wins over any result code: a 503 with a parsed body
                            // always becomes a maintenance case, even when its code is in
                            // tokenRefreshCodes.
                            if (response.code() == 503) {
                                return new MaintenanceErrorResponse(apiCode, response.code(), error);
                            }
                            if (tokenRefreshCodes.contains(error.getResultCode())) {
                                return new TokenRefreshFailureResponse(apiCode, response.code(), error.getResultCode(), OppositeApiFailureLogoutType.TOKEN_REFRESH_FAILURE);
                            }
                            // Example: a code found in both sessionCodes and networkCodes but not
                            // in maintenanceCodes gives a TokenExpiresResponse whose first two
                            // flags are true and whose third is false.
                            if (CollectionsKt.toSet(CollectionsKt.flatten(CollectionsKt.listOf(sessionCodes, networkCodes, maintenanceCodes))).contains(error.getResultCode())) {
                                return new TokenExpiresResponse(apiCode, response.code(), error.getResultCode(), sessionCodes.contains(error.getResultCode()), networkCodes.contains(error.getResultCode()), maintenanceCodes.contains(error.getResultCode()));
                            }
                            return new ApiErrorResponse(apiCode, response.code(), error.getResultCode(), error);
                        } else {
                            String str = response.message();
                            if (str == null) {
                                str = "unknown error";
                            }
                            return new NetworkErrorResponse(apiCode, str, new NullPointerException("Response body is null or empty"));
                        }
                    }
                }
                // Reached when there is no error body or its source is null.
                String str2 = response.message();
                if (str2 == null) {
                    str2 = "unknown error";
                }
                return new NetworkErrorResponse(apiCode, str2, new NullPointerException("Response error body is null or empty"));
            }
            // A successful call with a null body is reported as a network error, not as a success.
            T body = response.body();
            if (body == null) {
                String message = response.message();
                if (message == null) {
                    message = "unknown error";
                }
                return new NetworkErrorResponse(apiCode, message, new NullPointerException("Response body is null or empty"));
            }
            // The same order as on the error path: refresh-failure codes first, then the merged
            // token lists, then success.
            if (apiResultCode != null && tokenRefreshCodes.contains(apiResultCode)) {
                return new TokenRefreshFailureResponse(apiCode, response.code(), apiResultCode, OppositeApiFailureLogoutType.TOKEN_REFRESH_FAILURE);
            }
            if (apiResultCode != null && CollectionsKt.toSet(CollectionsKt.flatten(CollectionsKt.listOf(sessionCodes, networkCodes, maintenanceCodes))).contains(apiResultCode)) {
                return new TokenExpiresResponse(apiCode, response.code(), apiResultCode, sessionCodes.contains(apiResultCode), networkCodes.contains(apiResultCode), maintenanceCodes.contains(apiResultCode));
            }
            return new SuccessResponse<>(apiCode, response.code(), body);
        }
    }
}

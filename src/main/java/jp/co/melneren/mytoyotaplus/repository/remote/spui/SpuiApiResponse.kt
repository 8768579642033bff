/*
 * Turns a Retrofit Response or a Throwable into one of the SpuiApiResponse subtypes, and every
 * factory lives in the companion. fromResponse and fromErrorPattern first split on
 * cr.isSuccessful. On success, a result code found in any of the three code lists becomes a
 * token-expires response before the body is returned. On failure, the error body is read,
 * optionally parsed in the shape picked by ErrorType, and then passed to fromStatusCode, which
 * picks the error subtype from the HTTP status alone. The code lists are the only shared state,
 * and nothing writes to them.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui

import com.squareup.moshi.Moshi
import api.result.ApiResult
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern2
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern5
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import api.oneid.ApiResponse
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiAuthSylevoErrorResponse
import app.veldevex.SpuiApiAuthUserErrorResponse
import app.veldevex.SpuiApiFlowRateLimitErrorResponse
import app.veldevex.SpuiApiMaintenanceErrorResponse
import app.veldevex.SpuiApiNetworkErrorResponse
import app.veldevex.SpuiApiNetworkErrorResponseE10001
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SpuiApiTokenExpiresResponse
import app.veldevex.SpuiApiTokenRefreshErrorResponse
import app.veldevex.SuccessResponse
import retrofit2.Response

/**
 * Base type returned by every factory below, with T being the Retrofit body type that a success
 * response carries.
 */
abstract class SpuiApiResponse<T> {

    companion object {
        /** 通信エラーとして扱うHTTPステータスコード */
        val communicationErrorCodes = listOf(401, 403, 404, 408, 499, 500, 502, 504, 598, 599)

        /** フローレートリミットエラーコード */
        val rateLimitCodes = listOf(429)

        /** システムメンテナンス時エラーコード */
        val maintenanceStatusCodes = listOf(597)

        /**
         * A result code found here sets the first flag of SpuiApiTokenExpiresResponse. Because the
         * lists overlap, "100030" sets all three flags while "100020" sets only the auth and
         * server flags.
         */
        val networkResultCodes = listOf(
            "100000",
            "100030",
            "100030",
            "LICEW2100100",
            "LICEW2101000",
            "100030",
            "190001"
        )
        /**
         * Membership in this list sets the second flag of SpuiApiTokenExpiresResponse. Any code
         * that appears in none of the three lists is never treated as token expiry.
         */
        val authResultCodes = listOf(
            "100000",
            "100020",
            "100030",
            "100020",
            "100030",
            "LICEW2100100",
            "LICEW2101000",
            "100020",
            "100030",
            "190001"
        )
        /**
         * Membership in this list sets the third flag. For example, "299301" appears only here, so
         * it yields flags false, false, true.
         */
        val serverResultCodes = listOf(
            "100000",
            "100020",
            "100030",
            "190000",
            "299024",
            "299301",
            "299924",
            "100020",
            "100030",
            "190000",
            "299024",
            "190000",
            "299024",
            "190000",
            "299024",
            "LICEW2100100",
            "LICEW2101000",
            "100020",
            "100030",
            "190000",
            "190001",
            "299024"
        )

        private val resultCodeTracker = listOf<String>()

        /**
         * Chooses the error subtype from the HTTP status only, and the branches are checked in
         * order. Only the maintenance branch uses errorBody. For example, a 400 matches no list
         * and falls to the last branch, which gives the same E10001 type as 404 but a different
         * message.
         */
        fun <T> fromStatusCode(
            apiCode: String,
            cr: Response<T>,
            errorBody: Any?,
        ): SpuiApiResponse<T> {
            // The same status is passed on to each response built below, so callers see the raw
            // HTTP code whichever branch is taken.
            val statusCode = cr.code()

            return when {
                // rawBody falls back to a fixed text when cr.message() is null. The error passed
                // on is built here rather than thrown.
                statusCode in communicationErrorCodes -> SpuiApiNetworkErrorResponseE10001(
                    apiCode,
                    statusCode,
                    cr.message() ?: "unknown error",
                    NullPointerException("Communication failed.\nPlease try again later."),
                )
                // SPUIのフローレート制限時
                statusCode in rateLimitCodes -> SpuiApiFlowRateLimitErrorResponse(
                    apiCode,
                    statusCode,
                    cr.message() ?: "Flow rate limit error",
                    NullPointerException("Flow rate is restricted."),
                )
                // システムメンテナンス時
                statusCode in maintenanceStatusCodes -> SpuiApiMaintenanceErrorResponse(
                    apiCode,
                    cr.code(),
                    errorBody
                )
                else -> SpuiApiNetworkErrorResponseE10001(
                    apiCode,
                    statusCode,
                    cr.message() ?: "unknown error",
                    NullPointerException("Communication failed.\nPlease try again in a place with good signal conditions."),
                )

            }
        }

        /**
         * Builds the response when the call has a body and a result code. This path applies only
         * when cr.isSuccessful is true. Otherwise the error body goes through fromStatusCode. If the
         * error body is absent, a network error is returned.
         */
        fun <T> fromResponse(
            apiCode: String,
            cr: Response<T>,
            resultPrefix: String?,
            resultSuffix: String?,
            errorMessage: String?,
        ): SpuiApiResponse<T> {
            // Read before the success check, but used only in the success branch. There, the null
            // test on it lets SuccessResponse receive a non-null body.
            val body = cr.body()

            return if (cr.isSuccessful) {
                when {
                    // The body is checked before the result code, so a missing body gives a
                    // network error even when resultPrefix is a listed code.
                    body == null -> SpuiApiNetworkErrorResponse(apiCode, cr.code(), errorMessage ?: "unknown error", NullPointerException("Response body is null or empty"))
                    // A blank or null prefix counts as failure even when a body is present, and
                    // the caller's errorMessage becomes the message.
                    resultPrefix.isNullOrBlank() -> SpuiApiNetworkErrorResponse(apiCode, cr.code(), errorMessage ?: "unknown error", NullPointerException("Response result code is null or blank"))
                    else -> {

                        resultCodeTracker.contains(resultPrefix)

                        // resultPrefix is tested before resultSuffix, so a listed prefix decides
                        // the result and the suffix is never looked at.
                        when {
                            // トークン切れ扱いでレスポンス生成
                            resultPrefix in (networkResultCodes + authResultCodes + serverResultCodes) -> {
                                // The code that matched is stored together with three flags that
                                // record which lists hold it.
                                SpuiApiTokenExpiresResponse(
                                    apiCode,
                                    cr.code(),
                                    resultPrefix,
                                    resultPrefix in networkResultCodes,
                                    resultPrefix in authResultCodes,
                                    resultPrefix in serverResultCodes,
                                )
                            }
                            else -> {
                                if (resultSuffix != null) {
                                    resultCodeTracker.contains(resultSuffix)
                                }
                                when {
                                    // トークン切れ扱いでレスポンス生成
                                    resultSuffix != null && resultSuffix in (networkResultCodes + authResultCodes + serverResultCodes) -> {
                                        SpuiApiTokenExpiresResponse(
                                            apiCode,
                                            cr.code(),
                                            resultSuffix,
                                            resultSuffix in networkResultCodes,
                                            resultSuffix in authResultCodes,
                                            resultSuffix in serverResultCodes,
                                        )
                                    }
                                    else -> {
                                        // A success result needs a non-null body, a non-blank
                                        // prefix, and neither prefix nor suffix in any code list.
                                        SuccessResponse(apiCode, cr.code(), body)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // If cr.errorBody() or its string() result is null, the status code is never examined and
                // a network error is returned.
                cr.errorBody()?.string()
                    ?.let { fromStatusCode(apiCode, cr, it) }
                    ?: SpuiApiNetworkErrorResponse(apiCode, cr.code(), cr.message() ?: "unknown error", NullPointerException("Response error body is null or empty"))
            }
        }

        /**
         * When cr.isSuccessful is true, errorMessage is matched as a result code. A listed code returns
         * a token-expires response before the body is looked at. When cr.isSuccessful is false, the
         * error body is read in the shape chosen by type.
         */
        fun <T> fromErrorPattern(
            apiCode: String,
            cr: Response<T>,
            type: ErrorType,
            errorMessage: String? = null,
            defaultGetSuccessResponse : Boolean = true,
        ): SpuiApiResponse<T> {
            // On success, only errorMessage is matched against the code lists, and the body is
            // never parsed for a result code.
            return if (cr.isSuccessful){
                errorMessage?.let {
                    if (resultCodeTracker.contains(it)){ }
                }

                // トークン切れ扱いでレスポンス生成
                errorMessage?.takeIf { it in (networkResultCodes + authResultCodes + serverResultCodes) }?.let {
                    // This return leaves fromErrorPattern itself, since let is inline, so no
                    // success response is built after a token-expires match.
                    return SpuiApiTokenExpiresResponse(
                        apiCode,
                        cr.code(),
                        it,
                        it in networkResultCodes,
                        it in authResultCodes,
                        it in serverResultCodes,
                    )
                }

                // When true, the body is required, and a null body becomes a network error. When
                // false, the body is not read at all.
                if (defaultGetSuccessResponse) {
                    cr.body()?.let {
                        SuccessResponse(apiCode, cr.code(), it)
                    } ?: SpuiApiNetworkErrorResponse(apiCode, cr.code(), cr.message() ?: "unknown error", NullPointerException("Response body is null or empty"))
                } else {
                    // Carries only the API code and the HTTP status, so it suits calls whose
                    // success body is empty or unused.
                    SpuiApiSuccessHttpStatusOnlyResponse(apiCode, cr.code())
                }
            } else {
                // From here on, o is what fromStatusCode gets as errorBody: the raw string for
                // PATTERN_1 and PATTERN_4, and the parsed object for the other patterns.
                cr.errorBody()?.string()
                    ?.let {
                        // PATTERN_1、PATTERN_4 はエラーボディのまま渡す
                        var o: Any? = it

                        // Each parsed branch either returns directly or falls through to
                        // fromStatusCode when its code is blank.
                        when(type) {
                            ErrorType.PATTERN_1 -> {
                            }
                            ErrorType.PATTERN_2 -> {
                                // A new Moshi instance with KotlinJsonAdapterFactory is built on
                                // each call. A null parse result returns a network error at once,
                                // without looking at the status.
                                o = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SpuiResponseErrorPattern2::class.java).fromJson(it) ?: return SpuiApiNetworkErrorResponse(apiCode, cr.code(), cr.message() ?: "unknown error", NullPointerException("Response error is null"))
                                // If returnCode is blank, nothing is returned here, and the parsed
                                // object goes to fromStatusCode. For example, a blank returnCode
                                // with status 597 gives a maintenance response that carries the
                                // parsed object.
                                o.returnCode.takeIf { it.isNotBlank() }?.let {
                                    if (resultCodeTracker.contains(it)){ }
                                    return when {
                                        // トークン切れ扱いでレスポンス生成
                                        it in (networkResultCodes + authResultCodes + serverResultCodes) -> {
                                            SpuiApiTokenExpiresResponse(
                                                apiCode,
                                                cr.code(),
                                                it,
                                                it in networkResultCodes,
                                                it in authResultCodes,
                                                it in serverResultCodes,
                                            )
                                        }
                                        else -> {
                                            // A non-blank code that is in no list becomes an
                                            // ErrorResponse holding that code and the whole parsed
                                            // object.
                                            ErrorResponse(
                                                apiCode, cr.code(), it, o
                                            )
                                        }
                                    }
                                }
                            }
                            ErrorType.PATTERN_3 -> {
                                // Same steps as PATTERN_2, but with the SpuiResponseErrorPattern3
                                // shape.
                                o = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SpuiResponseErrorPattern3::class.java).fromJson(it) ?: return SpuiApiNetworkErrorResponse(apiCode, cr.code(), cr.message() ?: "unknown error", NullPointerException("Response error is null"))
                                // The code is read from the nested errors object, and a blank code
                                // falls through to fromStatusCode.
                                o.errors.code.takeIf { it.isNotBlank() }?.let {
                                    if (resultCodeTracker.contains(it)){ }
                                    return when {
                                        // トークン切れ扱いでレスポンス生成
                                        it in (networkResultCodes + authResultCodes + serverResultCodes) -> {
                                            SpuiApiTokenExpiresResponse(
                                                apiCode,
                                                cr.code(),
                                                it,
                                                it in networkResultCodes,
                                                it in authResultCodes,
                                                it in serverResultCodes,
                                            )
                                        }
                                        else -> {
                                            ErrorResponse(
                                                apiCode, cr.code(), it, o
                                            )
                                        }
                                    }
                                }
                            }
                            ErrorType.PATTERN_4 -> {
                            }
                            ErrorType.PATTERN_5 -> {
                                // Same steps again with the SpuiResponseErrorPattern5 shape.
                                o = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SpuiResponseErrorPattern5::class.java).fromJson(it) ?: return SpuiApiNetworkErrorResponse(apiCode, cr.code(), cr.message() ?: "unknown error", NullPointerException("Response error is null"))
                                // Here the code comes from error.code rather than errors.code.
                                o.error.code.takeIf { it.isNotBlank() }?.let {
                                    if (resultCodeTracker.contains(it)){ }
                                    return when {
                                        // トークン切れ扱いでレスポンス生成
                                        it in (networkResultCodes + authResultCodes + serverResultCodes) -> {
                                            SpuiApiTokenExpiresResponse(
                                                apiCode,
                                                cr.code(),
                                                it,
                                                it in networkResultCodes,
                                                it in authResultCodes,
                                                it in serverResultCodes,
                                            )
                                        }
                                        else -> {
                                            ErrorResponse(
                                                apiCode, cr.code(), it, o
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Always reached for PATTERN_1 and PATTERN_4. For the other patterns it is
                        // reached only when the parsed code is blank. For example, a status of 429
                        // then yields a flow-rate-limit response.
                        fromStatusCode(apiCode, cr, o)
                    }
                    ?: SpuiApiNetworkErrorResponse(apiCode, cr.code(), cr.message() ?: "unknown error", NullPointerException("Response error body is null or empty"))
            }
        }

        /**
         * Used when no HTTP response exists, so the status code is null and the throwable's
         * message, or a fixed text, becomes the message.
         */
        fun <T> fromThrowable(
            apiCode: String,
            throwable: Throwable,
        ): SpuiApiNetworkErrorResponse<T> {
            return SpuiApiNetworkErrorResponse(apiCode, null, throwable.message ?: "unknown error", throwable)
        }

        /**
         * Hands the ApiResult to the SpuiApiAuthSylevoErrorResponse constructor without inspecting
         * it.
         */
        fun <T> fromHttpResponse(response: ApiResult<*>) = SpuiApiAuthSylevoErrorResponse<T>(response)

        /**
         * Hands the ApiResult to the SpuiApiAuthUserErrorResponse constructor without inspecting
         * it.
         */
        fun <T> wrapHttpResponse(response: ApiResult<*>) = SpuiApiAuthUserErrorResponse<T>(response)

        /**
         * Hands the ApiResponse to the SpuiApiTokenRefreshErrorResponse constructor without
         * inspecting it.
         */
        fun <T> wrapRawResponse(response: ApiResponse<*>) = SpuiApiTokenRefreshErrorResponse<T>(response)

        /**
         * Selects how fromErrorPattern reads an error body. PATTERN_1 and PATTERN_4 keep the raw
         * string, while PATTERN_2, PATTERN_3 and PATTERN_5 each parse into their own class and
         * take the code from a different field.
         */
        enum class ErrorType {
            PATTERN_1,
            PATTERN_2,
            PATTERN_3,
            PATTERN_4,
            PATTERN_5,
        }

    }
}

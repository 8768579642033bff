package app.license

import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.LicenseBaseResponseError
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType

/**
 * The outcome of a license-base API call, one subclass per kind of answer, as
 * ApiResponseHandlers.Handler2.handleLicenseApiResponse tells them apart: a success with or without a
 * body, an error answer with its parsed error body, a network or internal failure, a failed token
 * refresh, a failure of the session calls made first (auth user, auth sylevo, token refresh) carrying
 * that call's own result, or a change of the selected car.
 */
abstract class LicenseApiResponse

/** A success with a body: the api code, the HTTP status and the parsed body. */
data class LicenseApiSuccessResponse<T>(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
    @JvmField val body: T,
) : LicenseApiResponse()

/** A success whose answer has no body (only the status matters). */
data class LicenseApiSuccessNoBodyResponse(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
) : LicenseApiResponse()

/**
 * An error answer: the HTTP status, the server's error code (errorMessage, the third slot of the
 * error dialog's ErrorInfo) and the parsed error body it came from.
 */
data class LicenseApiErrorResponse(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
    @JvmField val errorMessage: String?,
    @JvmField val errorBody: LicenseBaseResponseError,
) : LicenseApiResponse()

/** No usable answer: the status when there was one, the reason and the exception. */
data class LicenseApiNetworkErrorResponse(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int?,
    @JvmField val errorMessage: String,
    @JvmField val exception: Throwable,
) : LicenseApiResponse()

/** A communication failure with a status that shows the E10001 message. */
data class LicenseApiNetworkErrorResponseE10001(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
    @JvmField val errorMessage: String,
    @JvmField val exception: Throwable,
) : LicenseApiResponse()

/** The app itself failed while making the call or reading its answer. */
class LicenseApiInternalErrorResponse : LicenseApiResponse() {
    override fun toString(): String = "LicenseApiInternalErrorResponse"
}

/** The access token could not be refreshed; failureType tells whether the user is logged out. */
data class LicenseApiTokenRefreshFailureResponse(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
    @JvmField val errorMessage: String?,
    @JvmField val failureType: OppositeApiFailureLogoutType,
) : LicenseApiResponse()

/** The auth user call made before this one failed: its own result. */
data class LicenseApiAuthUserErrorResponse(
    @JvmField val response: api.result.ApiResult<*>,
) : LicenseApiResponse()

/** The auth sylevo call made before this one failed: its own result. */
data class LicenseApiAuthSylevoErrorResponse(
    @JvmField val response: api.result.ApiResult<*>,
) : LicenseApiResponse()

/** The token refresh made before this call failed: the one-id answer. */
data class LicenseApiTokenRefreshErrorResponse(
    @JvmField val response: api.oneid.ApiResponse<*>,
) : LicenseApiResponse()

/** The selected car changed meanwhile. */
class LicenseApiCarChangedResponse : LicenseApiResponse() {
    override fun toString(): String = "LicenseApiCarChangedResponse"
}

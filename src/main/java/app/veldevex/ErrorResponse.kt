package app.veldevex

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse

/**
 * Error response of the spui API whose error body carried a result code that is not a token-expiry
 * code (SpuiApiResponse.fromErrorPattern, error patterns 2, 3 and 5): the api code of the call, the
 * HTTP status, that result code and the parsed error body (SpuiResponseErrorPattern2/3/5).
 */
data class ErrorResponse<T>(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
    @JvmField val errorCode: String,
    @JvmField val errorBody: Any?,
) : SpuiApiResponse<T>()

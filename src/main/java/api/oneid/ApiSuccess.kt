package api.oneid

/**
 * 正常終了したOneID APIのレスポンス: the API's identifier, the HTTP status and the decoded body.
 */
data class ApiSuccess<T>(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
    @JvmField val value: T
) : ApiResponse<T>()

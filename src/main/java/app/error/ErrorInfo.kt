package app.error

/**
 * What a failed API call hands to the error dialog: the caller's API code (e.g. "BH005"), the HTTP status
 * (null when the call never got one) and the server's own result code or message.
 * The dialog looks these up in the error tables and shows them as （code-status-subCode）.
 */
data class ErrorInfo(
    val errorCode: String?,
    val statusCode: Int?,
    val subCode: String?
)

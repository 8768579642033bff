package jp.co.melneren.mytoyotaplus.util.error

import jp.co.melneren.mytoyotaplus.util.MessageId

/**
 * Maps an API error (API code, HTTP status, server sub code) to the message the error dialog shows
 * (Dialog.createApiErrorData); formatMode 1 appends the error code to the message. The table's
 * entries were not recovered with the code, so it holds none: every error takes the dialog's
 * fallback, the message of ErrorInfo.toMessageId() with the error code appended.
 */
enum class ApiErrorMessageIdTable(
    val code: String?,
    val statusCode: Int?,
    val subCode: String?,
    val messageId: MessageId,
    val formatMode: Int
)

@file:JvmName("MessageIds")

package messageid

import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.util.MessageId

/**
 * The message an API error shows when neither error table (ApiErrorMessageIdTable{,2}) has an entry for it
 * (Dialog.createApiErrorData appends the error code to it). An error with no HTTP status never reached the
 * server and gets the network-failure message, as the handlers give NetworkErrorResponse; one the server
 * answered gets the general communication-failure message. The per-code messages were not recovered with
 * the code.
 */
fun ErrorInfo.toMessageId(): MessageId = if (statusCode == null) MessageId.E00001 else MessageId.E10001

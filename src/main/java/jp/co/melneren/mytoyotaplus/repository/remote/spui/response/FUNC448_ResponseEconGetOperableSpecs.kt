package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * All three fields are nullable. returnCode stays a String and is not parsed as a number.
 */
data class FUNC448_ResponseEconGetOperableSpecs(
    @JsonName(name = "OperationItems") val operationItems: FUNC448_OperationItems?,
    @JsonName(name = "Message") val message: String?,
    @JsonName(name = "ReturnCode") val returnCode: String?
)

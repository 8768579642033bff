/*
 * Top-level reply holding the nullable OperationItems block beside a Message and a ReturnCode,
 * both read as nullable strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC448_ResponseEconGetOperableSpecs(
    @Json(name = "OperationItems") val operationItems: FUNC448_OperationItems?,
    @Json(name = "Message") val message: String?,
    @Json(name = "ReturnCode") val returnCode: String?
)

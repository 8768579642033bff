/*
 * Holds three optional string fields that Moshi maps from the JSON keys AvailabilityFlag, SerialNo
 * and ErrorContent, and any of them may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC456_ResponseJudgementFunctionProposalSmplResponseData(
    @Json(name = "AvailabilityFlag")
    val availabilityFlag: String?,

    @Json(name = "SerialNo")
    val serialNo: String?,

    @Json(name = "ErrorContent")
    val errorContent: String?,
)

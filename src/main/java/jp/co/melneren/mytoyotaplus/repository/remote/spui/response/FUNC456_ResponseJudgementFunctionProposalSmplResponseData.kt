package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as ResponseField

/**
 * Every field is nullable, so any of these keys may be absent from the response.
 */
data class FUNC456_ResponseJudgementFunctionProposalSmplResponseData(
    @ResponseField(name = "AvailabilityFlag")
    val availabilityFlag: String?,

    @ResponseField(name = "SerialNo")
    val serialNo: String?,

    @ResponseField(name = "ErrorContent")
    val errorContent: String?,
)

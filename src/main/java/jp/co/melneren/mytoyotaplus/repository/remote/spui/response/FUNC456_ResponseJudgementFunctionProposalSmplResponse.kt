package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC456_ResponseJudgementFunctionProposalSmplResponse
 *
 * @property resultCode ResultCode
 * @property resultData ResultData
 *
 */
data class FUNC456_ResponseJudgementFunctionProposalSmplResponse(
    @Json(name = "ResultCode")
    val resultCode: String,
    @Json(name = "ResultData")
    val resultData: FUNC456_ResponseJudgementFunctionProposalSmplResponseData,
)

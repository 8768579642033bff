package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as ElementName

/**
 * FUNC456_ResponseJudgementFunctionProposalSmplResponse
 *
 * @property resultCode ResultCode
 * @property resultData ResultData
 *
 */
data class FUNC456_ResponseJudgementFunctionProposalSmplResponse(
    @ElementName(name = "ResultCode")
    val resultCode: String,
    @ElementName(name = "ResultData")
    val resultData: FUNC456_ResponseJudgementFunctionProposalSmplResponseData,
)

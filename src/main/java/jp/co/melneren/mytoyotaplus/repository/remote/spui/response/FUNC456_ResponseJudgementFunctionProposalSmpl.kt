package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC456_ResponseJudgementFunctionProposalSmpl
 *
 * @property result RESULT
 * @property errorMessage ERRMESSAGE
 * @property apiResponse APIRESPONSE
 *
 */
data class FUNC456_ResponseJudgementFunctionProposalSmpl(
    @Json(name = "RESULT")
    val result: FUNC456_ResponseJudgementFunctionProposalSmplResult,
    @Json(name = "ERRMESSAGE")
    val errorMessage: String?,
    @Json(name = "APIRESPONSE")
    val apiResponse: FUNC456_ResponseJudgementFunctionProposalSmplResponse?
)

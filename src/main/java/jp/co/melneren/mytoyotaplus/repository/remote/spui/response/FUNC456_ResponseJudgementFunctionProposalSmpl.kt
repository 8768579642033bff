package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as ElementName

/**
 * FUNC456_ResponseJudgementFunctionProposalSmpl
 *
 * @property result RESULT
 * @property errorMessage ERRMESSAGE
 * @property apiResponse APIRESPONSE
 *
 */
data class FUNC456_ResponseJudgementFunctionProposalSmpl(
    @ElementName(name = "RESULT")
    val result: FUNC456_ResponseJudgementFunctionProposalSmplResult,
    @ElementName(name = "ERRMESSAGE")
    val errorMessage: String?,
    @ElementName(name = "APIRESPONSE")
    val apiResponse: FUNC456_ResponseJudgementFunctionProposalSmplResponse?
)

package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC456_ResponseJudgementFunctionProposal
 *
 * @property spml SPML
 *
 */
data class FUNC456_ResponseJudgementFunctionProposal(
    @Json(name = "SPML")
    val spml: FUNC456_ResponseJudgementFunctionProposalSmpl
)

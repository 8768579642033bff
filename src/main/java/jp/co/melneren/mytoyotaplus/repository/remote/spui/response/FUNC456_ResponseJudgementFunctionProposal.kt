package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as ElementName

/**
 * FUNC456_ResponseJudgementFunctionProposal
 *
 * @property spml SPML
 *
 */
data class FUNC456_ResponseJudgementFunctionProposal(
    @ElementName(name = "SPML")
    val spml: FUNC456_ResponseJudgementFunctionProposalSmpl
)
